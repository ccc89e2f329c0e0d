/**
 * Utilities for determining what kind of
 * operating system is being used.
 *
 */
public final class OS {

  /**
   * The static block sets these once. Windows names set windows plus a subtype flag, while Mac,
   * Solaris and Linux names each set a single flag.
   */
  private static boolean
  windows = false,
  windows95 = false,
  windowsNt = false,
  macintosh = false,
  solaris = false,
  windowsOther = false,
  linux = false;

  public static String message ="Nothing";

  private OS() {
  }

  static {
    // Matching uses exact, case-sensitive names, except "Windows ME", which ignores case.
    String os = System.getProperty("os.name");

    if (os.equals("Windows 2000")) {
      windowsNt = true;
      windows = true;
    }
    else if (os.equals("Windows NT")) {
      windowsNt = true;
      windows = true;
    }
    else if (os.equals("Windows 95")){
      windows95 = true;
      windows = true;
    }  
    else if (os.equals("Windows 98")){
      windows95 = true;
      windows = true;
    }  
    else if (os.equalsIgnoreCase("Windows ME")){
      windows95 = true;
      windows = true;
    }  
    else if (os.equals("Macintosh") || os.equals("macos") ||
    os.equals("Mac OS") || os.equals("MacOS")){
      macintosh = true;
    }
    else if (os.equals("SunOS") || os.equals("Solaris")) {
      solaris = true;
    }
    else if (os.equals("Linux")){
      linux = true;
    }
    else {
      // Any unrecognized name counts as Windows. For example, "FreeBSD" sets windowsOther and
      // windows.
      windowsOther = true;
      windows = true;
    }
  }
  public static boolean isWindows() {
    return windows;
  }

  public static boolean isWindows95() {
    return windows95;
  }

  public static boolean isWindowsNT() {
    return windowsNt;
  }

  public static boolean isMacintosh() {
    return macintosh;
  }

  public static boolean isSolaris() {
    return solaris;
  }

  public static boolean isWindowsNN() {
    return windowsOther;
  }
  
  public static boolean isLinux() {
    return linux;
  }

  /**
   * Linux is not excluded here, so on Linux both isLinux and isOther return true.
   */
  public static boolean isOther() {
    return !isWindows() && !macintosh && !solaris;
  }

  /**
   * Every entry carries 0xff in its top byte.
   */
  public static int[] systemColors = new int[] {
      0xff005c5c,
      0xff000080,
      0xffffffff,
      0xffc0c0c0,
      0xff808080,
      0xffc0c0c0,
      0xffc0c0c0,
      0xffffffff,
      0xff000000,
      0xff000000,
      0xffc0c0c0,
      0xff000000,
      0xffc0c0c0,
      0xff000000,
      0xff000080,
      0xffffffff,
      0xff808080,
      0xffa0c0d0,
      0xff000000,
      0xffffffff,
      0xffe0e0e0,
      0xff808080,
      0xff000000,
      0xffe0e0e0,
      0xffe0e000,
      0xff000000
  };

  /**
   * Unlike the cached flags, this method reads the system properties again on each call. It
   * returns true for os.name values starting with "S", "Kona", "AIX" or "OSF", and for a Netscape
   * vendor on Macintosh.
   */
  static boolean isFirstDrawnOverSecond() {

    String os = System.getProperty("os.name");
    boolean skip = false;
    if (os.startsWith("S") ||
    os.startsWith("Kona") ||
    os.startsWith("AIX") ||
    os.startsWith("OSF")) {
      skip = true;
    }
    String v = System.getProperty("java.vendor");
    boolean netscape = false;

    if (v.startsWith("Netscape")) {
      netscape = true;
    }

    // Netscape 1.02 on Windows
    if (isWindows() && netscape) {
      // The version is checked only for Netscape on Windows, and only exactly "1.02" matches.
      v = System.getProperty("java.version");
      if (v.equals("1.02")) {
        skip = true;
      }
    }
    // Netscape on a Macintosh
    if (isMacintosh() && netscape) {
      skip = true;
    }
    return skip;

  }

}
