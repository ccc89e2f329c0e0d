/**	An item of a list box. */

class ListItem {
  // the text shown for the item
  String sText;

  public ListItem(String text) {
    sText = text;
  }
}
