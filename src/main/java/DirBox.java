import java.io.File;
import java.util.Arrays;
import java.util.Vector;

/**	A box of a directory's entries. */

class DirBox {
  // one ListItem per entry, in name order
  Vector<ListItem> items = new Vector<ListItem>();

  public DirBox(String folder) {
    String list[] = new File(folder).list();
    Arrays.sort(list);
    for (int i = 0; i < list.length; i++)
      items.addElement(new ListItem(list[i]));
  }
}
