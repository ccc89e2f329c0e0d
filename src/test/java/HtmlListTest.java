/*
 * Checks that HtmlList writes linked file names, taken from a DirBox or a name array, into a page.
 * It also checks that createHtml returns the entry count, and returns 0 when the output folder is
 * missing.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HtmlListTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Writes list.html into the temporary root, checks the count and returns the page text.
   */
  String write(HtmlList list, int count) throws Exception {
    String dir = tmp.getRoot().getPath();
    list.setFile(dir, "list.html");
    assertEquals(count, list.createHtml());
    return Files.readString(new File(dir, "list.html").toPath());
  }

  @Test public void listsFolderThroughDirBox() throws Exception {
    for (String name : new String[] {"readME.txt", ".profile", "Makefile", "b.c"})
      tmp.newFile(name);
    String dir = tmp.getRoot().getPath();
    String page = write(new HtmlList(new DirBox(dir), dir), 4);
    // Order follows DirBox's String sort, so uppercase Makefile precedes b.c; the link text for
    // b.c and readME.txt drops the extension and is capitalised.
    assertTrue(page.contains("<UL>\n<LI><A HREF=\".profile\">.profile</A>\n"
      + "<LI><A HREF=\"Makefile\">Makefile</A>\n<LI><A HREF=\"b.c\">B</A>\n"
      + "<LI><A HREF=\"readME.txt\">Readme</A>\n</UL>"));
  }

  @Test public void listsNameArray() throws Exception {
    String page = write(new HtmlList("/any", new String[] {"NOTES.TXT", "x"}), 2);
    assertTrue(page.contains("<LI><A HREF=\"NOTES.TXT\">Notes</A>\n<LI><A HREF=\"x\">x</A>\n"));
  }

  @Test public void missingFolderWritesNothing() {
    HtmlList list = new HtmlList("/any", new String[] {"x"});
    list.setFile(tmp.getRoot().getPath() + "/missing", "list.html");
    assertEquals(0, list.createHtml());
  }
}
