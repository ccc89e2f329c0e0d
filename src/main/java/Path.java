import java.io.File;

/**	Path name utilities. */

class Path {

  /**
   * Joins a folder and a file name with one separator between them. An empty folder gives the
   * name alone.
   */
  public static String merge(String dir, String name) {
    if (dir.length() == 0 || dir.endsWith(File.separator))
      return dir + name;
    return dir + File.separator + name;
  }
}
