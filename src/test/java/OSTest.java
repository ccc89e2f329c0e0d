/*
 * Checks the OS flags on this machine, which is expected to be Linux. Faked os.name values are
 * checked by loading a fresh copy of OS through a parentless class loader, which sees the changed
 * property.
 */
import static org.junit.Assert.*;

import java.net.URL;
import java.net.URLClassLoader;
import org.junit.Test;

public class OSTest {

  // Loads OS afresh with os.name set, and asks it one flag.
  static boolean flag(String osName, String method) throws Exception {
    String saved = System.getProperty("os.name");
    System.setProperty("os.name", osName);
    try {
      URL classes = OS.class.getProtectionDomain().getCodeSource().getLocation();
      ClassLoader loader = new URLClassLoader(new URL[] {classes}, null);
      return (Boolean) Class.forName("OS", true, loader).getMethod(method).invoke(null);
    } finally {
      // The saved name is restored even on failure, so later tests see the real system.
      System.setProperty("os.name", saved);
    }
  }

  @Test public void tellsOperatingSystem() throws Exception {
    assertTrue(OS.isLinux());
    assertTrue(OS.isOther());
    assertFalse(OS.isWindows());
    assertTrue(flag("Windows 2000", "isWindowsNT"));
    assertFalse(flag("Windows 2000", "isWindowsNN"));
    assertTrue(flag("Windows XP", "isWindowsNN"));
  }
}
