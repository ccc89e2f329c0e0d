/*
 * Reads a text file into memory, sorts each line into a title, heading, blank or plain text line,
 * and writes an HTML page with the title lines centered, a linked table of contents and the body
 * inside pre blocks. The caller constructs it with the source file, calls setFile to pick the
 * output, then createHtml. createHtml calls load, then classify for every line, which hands each
 * line to addLine and, for headings, to indent. These methods share the lines, title, summary and
 * body vectors, the status fields, the anchor counter no and the fermeture flag.
 */
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**	Creates an HTML outline of a text file. */

class Outline {
	int width, height;
	FileWriter fw;
	BufferedWriter bw;
	static String quote = "\"";
	String htmlFile = "", htmlName = "", htmlDir = "";
	String path, name;

	VectorString title, lines, body, summary;

	/**
	 * INDENT0 to INDENT5 equal a heading's count of leading spaces; TEXT, TITLE and BLANK sit
	 * outside 0..5 so they cannot collide with a level.
	 */
	static final int TEXT = 16, INDENT0 = 0, INDENT1 = 1, INDENT2 = 2,
	 INDENT3 = 3, INDENT4=4, INDENT5=5,
	TITLE = 15, BLANK = 32;

	/**
	 * classify reads previousStatus to tell whether the current line follows a blank line; count
	 * is incremented only by writeTitle, writeSummary and writeBody.
	 */
	int previousStatus, status, count;
	String codeTitle;
	int no;
	/**
	 * Becomes true once a heading has opened a pre block, so the next heading closes it first and
	 * createHtml closes the last one.
	 */
	boolean fermeture = false;

	public Outline(String root, String fname) {
		name = fname;
		path = Path.merge(root, fname);
	}

	public void setFile(String path, String fname) {
		htmlFile = Path.merge(path, fname);
		htmlDir = path;
		htmlName = fname;
	}

	/**
	 * Each call replaces lines. On a read error it prints a message and returns the number of
	 * lines read before the failure.
	 */
	public int load() {
		int count=0;

		lines = new VectorString(1024, 128);
		try {
			String line = null;
			BufferedReader bfi = new BufferedReader(new FileReader(path));
			do {
				line = bfi.readLine();
				if (line != null) {
					lines.addElement(line);
					count++;
				}
			} while (line != null);
			bfi.close();
		} catch (IOException err) {
			System.out.println( "Enable to read " + path );
		}
		return count;
	}
	
	/**
	 * Write errors are printed, not thrown, so the page keeps being written after a failed line.
	 */
	private void writeLine(String line) {
	 try {
		bw.write(line, 0, line.length());
		bw.newLine();
	 } catch (IOException err) {
		System.out.println( "Enable to write " + line );
	 }
	}

	/**
	 * With no = 3, indent("Intro", 2, 4, "11pt") adds a summary link to #title3 after two &nbsp;
	 * and adds "<h4><a name="title3"></a>" then "Intro</h4> <pre>" to body; no then becomes 4.
	 */
	void indent(String message, int spaces, int hh, String tailleh) {
		String gap = "";

		codeTitle = "h" + Integer.toString(hh);

		for (int i = 0; i < spaces; i++)
			gap += "&nbsp;";
		String nom = "title" + no++;
		String texte = gap + "<a href=" + quote + "#" + nom + quote + ">" +
			"<span style=" + "\"font-size:" + tailleh + ";color:green\">" 
		 + message + "</span>" + "</a>";
		summary.addElement(texte);

		if(fermeture)
			body.addElement("</pre>");
		body.addElement( "<" + codeTitle + ">" + "<a name=" + quote + nom + quote + "></a>");
		body.addElement( message + "</" + codeTitle + "> <pre>" );
		fermeture = true;
	}

	private void addLine(String line) {
	 if (line == null)
		return;
	 // TEXT (16) matches no case and so reaches the default branch, which stores TEXT in
	 // previousStatus. Levels 0 and 1 map to h3, 2 to h4, 3 to h5, and 4 and 5 to h6.
	 previousStatus = status;

   switch(status) {

    case INDENT0: indent(line, 0, 3, "14pt"); break;
    case INDENT1: indent(line, 1, 3, "12pt"); break;
    case INDENT2: indent(line, 2, 4, "11pt"); break;
    case INDENT3: indent(line, 3, 5, "10pt"); break;
    case INDENT4: indent(line, 4, 6, "9pt"); break;
    case INDENT5: indent(line, 5, 6, "9pt"); break;
    case TITLE:
		title.addElement( "<center>" + line + "</center>" );
		break;
    case BLANK:
		body.addElement(line);
		break;
   default:
		previousStatus = TEXT;
		body.addElement(line);
		break;
   }
   return;
  }

  /**
   * Character.isSpaceChar is false for tab, so a line holding only tabs is not blank. An empty
   * string is blank.
   */
  private boolean isBlank(String mot) {
	int index, l = mot.length();
	char c;
    for (index = 0; index < l; index++) {
		c = mot.charAt(index);
		if (! Character.isSpaceChar( c))
	  		return false;
    }
    return true;
  }
  private boolean isBlank(int i) {
	return isBlank(lines.elementAt( i));
  }

  /**
   * Rules apply in order. While no heading exists yet, a line longer than six characters that
   * begins with six spaces is a title. Next, a blank line is BLANK, and a line that does not
   * follow a blank is TEXT. A line between two blanks, or after a blank at the end of the file, is
   * a heading. For example, "  Setup" gets level 2 and becomes an h4.
   */
  private void classify(int i) {
	String line = lines.elementAt(i);

	if (summary.size() == 0 && line.length() > 6) {
		String first = line.substring(0, 6);
		if (first.equals("      ")) {
			status = TITLE;
			addLine(line);
			return;
		}
	}
	if (isBlank(line)) {
		status = BLANK;
		addLine(line);
		return;
	}
	if (previousStatus != BLANK) {
		status = TEXT;
		addLine(line);
		return;
	}
	if (i < lines.size() ) {
		if ( i >= lines.size() - 1 || isBlank(i + 1)) {
			// the indentation (up to 5 spaces) gives the heading level
	 		int limite = Math.min(line.length(), 5);
			int j = 0;
			for ( ; j < limite; j++) {
				char c = line.charAt(j);
				if (! Character.isSpaceChar( c))
					break;
				}
			// The line is not blank here, so j stops at its first non-space character, capped at
			// 5, which gives a level from 0 to 5.
			status = j;
			addLine(line);
			return;
		}
	}
	status = TEXT;
	addLine(line);
	return;
  }

  private void writeTitle(int i) {
		writeLine( title.elementAt(i));
		count++;
  }

  private void writeSummary(int i) {
		writeLine( summary.elementAt(i) + "<br>");
		count++;
  }
  private void writeBody(int i) {
		writeLine( body.elementAt(i));
		count++;
  }

  /**
   * Returns 0 if the source yields no lines or the output cannot be opened. Otherwise it returns
   * count.
   */
  public int createHtml() {
	if ( load() == 0)
		return 0;

	title = new VectorString();
	summary = new VectorString(count / 10, 32);
	body = new VectorString(count * 9 / 10, 32);

	try {
		fw = new FileWriter(htmlFile);
		bw = new BufferedWriter(fw);
	 } catch (IOException err) {
		System.out.println( "Enable to make " + htmlFile );
		return 0;
	 }

	no = 0;
	// Every line must be classified before writing starts, because title lines are written first,
	// then the summary, then the body.
	for (int j = 0; j < lines.size(); j++)
		classify(j);

	writeLine( "<HTML>" );
	writeLine( "<HEAD>" );
	writeLine( "<TITLE> Manual </TITLE>" );
	writeLine( "<STYLE TYPE=" + quote + "text/css" + quote + " MEDIA=screen >" );
	writeLine( "<!--" );
	writeLine(" BODY { font-family: " + quote + "Courrier New" + quote +
		", Courrier, mono, Monospaced, Arial }");
	writeLine(" TABLE { font-family: " + quote + "Courrier New" + quote + 
		", Courrier, mono, Monospaced, Arial  }");
	writeLine(" H3 { font-size: 12pt; color: green }");
	writeLine(" H4 { font-size: 11pt; color: green }");
	writeLine(" H5 { font-size: 10pt; color: green }");
	writeLine(" H6 { font-size: 9pt; color: green }");
	writeLine(" H7 { font-size: 9pt; color: green }");
	writeLine(" PRE { font-family: " + quote + "Courrier New" + quote + 
		", Courrier, mono, Monospaced, Arial  }");
	writeLine(" A:link { text-decoration: none }");
	writeLine(" A:visited { text-decoration: none }");
	writeLine(" A:hover { text-decoration: none }");
	writeLine( "-->" );
	writeLine( "</STYLE>" );
	writeLine( "</HEAD>" );


	// "None", in any case, leaves out bgcolor; any other value is inserted unchanged.
	if (Preferences.pageColor.equalsIgnoreCase("None"))
	  writeLine( "<BODY>" );
	else
	  writeLine( "<BODY bgcolor=" + Preferences.pageColor + ">" );

	for (int i = 0; i < title.size() ; i++) {
		writeTitle(i);
	}

	writeLine( "<br><hr>" );
	writeLine( "<TABLE align=" + quote + "center" + quote + " width=" + quote + "500" + quote + ">" );
	writeLine( "<TR><TD>" );
  	for (int j = 0; j < summary.size() ; j++) {
		writeSummary(j);
  	}
	writeLine( "</TD></TR>" );
	writeLine( "</TABLE>" );
	writeLine( "<HR><br>" );

	for (int j = 0; j < body.size() ; j++) {
		writeBody(j);
	}
	if(fermeture)
		writeLine( "</PRE>" );

	writeLine( "</BODY>" );
	writeLine( "</HTML>" );

	try {
		bw.close();
	 } catch (IOException e) {e.printStackTrace();};      
	return count;
 }
}
