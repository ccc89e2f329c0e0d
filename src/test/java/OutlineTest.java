/*
 * Writes sample text into manual.txt, runs Outline over it and checks the page: a centred title, a
 * linked contents list before the body, anchored headings, and body text in pre blocks. It also
 * checks the page colour setting, and that empty input or a missing folder gives 0.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OutlineTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  String outline(String text) throws Exception {
    String dir = tmp.getRoot().getPath();
    Files.writeString(new File(dir, "manual.txt").toPath(), text);
    Outline outline = new Outline(dir, "manual.txt");
    outline.setFile(dir, "manual.html");
    outline.createHtml();
    return Files.readString(new File(dir, "manual.html").toPath());
  }

  @Test public void outlinesTitleHeadingsAndBody() throws Exception {
    // The indented first line becomes the centred title. The unindented heading gets title0 and an
    // h3; the indented one gets title1, an h4 and a contents entry indented with non-breaking
    // spaces.
    String page = outline("      My Manual\n\nIntroduction\n\nSome text\nmore text\n\n"
      + "  Details\n\ndetail text\nend.\n");
    assertTrue(page.contains("<BODY>"));
    assertTrue(page.contains("<center>      My Manual</center>"));
    assertTrue(page.contains("<a href=\"#title0\"><span style=\"font-size:14pt;color:green\">"
      + "Introduction</span></a><br>"));
    assertTrue(page.contains("&nbsp;&nbsp;<a href=\"#title1\">"));
    assertTrue(page.contains("<h3><a name=\"title0\"></a>\nIntroduction</h3> <pre>\n\nSome text\n"
      + "more text\n\n</pre>\n<h4><a name=\"title1\"></a>\n  Details</h4> <pre>\n\ndetail text\nend."));
    assertTrue(page.indexOf("My Manual") < page.indexOf("#title0"));
    // Splitting case-insensitively and subtracting one counts the tags: one pre block per heading,
    // each opened and closed.
    assertEquals(2, page.split("(?i)<pre>").length - 1);
    assertEquals(2, page.split("(?i)</pre>").length - 1);
  }

  @Test public void pageColorGivesBgcolor() throws Exception {
    Preferences.pageColor = "#ffffcc";
    try {
      assertTrue(outline("text\n").contains("<BODY bgcolor=#ffffcc>"));
    } finally {
      // Restored in finally, since pageColor is static and shared with the other tests.
      Preferences.pageColor = "None";
    }
  }

  @Test public void emptyFileOrMissingFolderWritesNothing() throws Exception {
    String dir = tmp.getRoot().getPath();
    tmp.newFile("empty.txt");
    Outline outline = new Outline(dir, "empty.txt");
    outline.setFile(dir, "empty.html");
    assertEquals(0, outline.createHtml());
    assertFalse(new File(dir, "empty.html").exists());
    Files.writeString(new File(dir, "manual.txt").toPath(), "text\n");
    outline = new Outline(dir, "manual.txt");
    outline.setFile(dir + "/missing", "manual.html");
    assertEquals(0, outline.createHtml());
  }
}
