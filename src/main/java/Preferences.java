/**	Settings shared by the generated pages. */

class Preferences {
  // background color of the HTML pages; "None" writes a plain <BODY>
  static String pageColor = "None";
}
