/*
 * Turns a text file into an HTML outline beside it, writes list.html listing a folder, then shows
 * an image in a window labelled with the detected operating system. Any argument count other than
 * three prints the usage line instead.
 */
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

/**
 * Runs each part: Example <text file> <folder> <image file> writes the text file's outline beside
 * it, writes list.html of the folder, then shows the image in a window.
 */

public class Example {

  public static void main(String args[]) {
    if (args.length != 3) {
      System.out.println( "Usage: Example <text file> <folder> <image file>" );
      return;
    }
    File text = new File(args[0]);
    String dir = text.getParent() == null ? "" : text.getParent();
    // Only the last extension is dropped: notes.txt gives notes.html, a.b.c gives a.b.html, and a
    // name with no dot is kept whole.
    String page = text.getName().replaceFirst("\\.[^.]*$", "") + ".html";
    Outline outline = new Outline(dir, text.getName());
    outline.setFile(dir, page);
    System.out.println( "Wrote " + outline.htmlFile + ": " + outline.createHtml() + " lines" );

    HtmlList list = new HtmlList(new DirBox(args[1]), args[1]);
    list.setFile(args[1], "list.html");
    System.out.println( "Wrote " + list.htmlFile + ": " + list.createHtml() + " files" );

    // The first flag that holds wins, so Windows is checked before the others.
    String kind = OS.isWindows() ? "Windows" : OS.isMacintosh() ? "Macintosh" :
      OS.isSolaris() ? "Solaris" : OS.isLinux() ? "Linux" : "Other";
    ImagePanel panel = new ImagePanel(ImagePanel.BORDER_LINE, ImagePanel.IMAGE_CENTERED);
    panel.setImage(args[2]);
    panel.setString("Running on " + kind, 10, 20);

    Frame frame = new Frame("Example");
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        // Closing the frame ends the whole process.
        System.exit(0);
      }
    });
    frame.add(panel);
    frame.setSize(400, 300);
    frame.setVisible(true);
  }
}
