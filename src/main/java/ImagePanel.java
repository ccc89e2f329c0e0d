import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.net.URL;

/**	A panel to display an image.
 */

public class ImagePanel extends Panel {

  /**
   * SCALED_TO_FIT and MAPPED share the value 2 and draw the same stretched image. CENTERED and any
   * unknown style take the centered default branch.
   */
  public static final int
  IMAGE_TILED = 0,
  IMAGE_CENTERED = 1,
  IMAGE_SCALED_TO_FIT = 2,
  IMAGE_MAPPED = 2,
  IMAGE_NORMAL = 3;

  public static final int
  BORDER_NONE = 0,
  BORDER_LINE = 1;

  public int border;

  // the image to be displayed
  private transient Image image;

  // the url of the image to be displayed
  private URL imageUrl;

  // the style used to display the image
  private int style;

  // location to display the string
  public int stringX = 0, stringY = 0;

  // text drawn on the panel
  public String iString = null;

  /**
   * Create a new image panel.
   */
  public ImagePanel() {
    super.setLayout(null);
    image = null;
    border = BORDER_NONE;
    style = IMAGE_CENTERED;
  }
  /**
   * Create a new image panel.
   */
  public ImagePanel(int a_border, int a_style) {
    super.setLayout(null);
    image = null;
    this.style = a_style;
    this.border = a_border;
  }

  /**
   * Set the style that the image is drawn in.
   *
   * @param a_style The style used.
   */
  public void setStyle (int a_style) {
    style = a_style;
  }


  /**
   * Set the border.
   */
  public void setBorder (int a_border) {
    this.border = a_border;
  }

  /**
   * Update this image panel on the screen.
   *
   * @param g the Graphic context used to draw this panel.
   */
  public void update(Graphics g) {
    // Calls paint directly instead of letting AWT clear the background first; paint clears the
    // panel itself.
    paint(g);
  }

  /**
   * Paint this image panel on the screen.
   * @param g the Graphic context used to draw this panel.
   */
  public void paint(Graphics g) {

    Dimension d = getSize();
    int width = d.width,
    height = d.height;

    g.clearRect (0, 0, width, height);

    int ww = 0, hh = 0, w = 0, h = 0;

    if (image != null) {

      w = image.getWidth(this);
      h = image.getHeight(this);

      switch (style) {

        case IMAGE_MAPPED:
          // The border takes the outer pixel, so the image is inset: a 100x50 panel draws it 98x48
          // at (1,1).
          if (border != 0) {
            g.setColor (Color.black);
            g.drawRect (ww, hh, width - 1, height - 1);
            ww++;
            hh++;
          }

          // Draw the image.
          g.drawImage(image, ww, hh, width - (ww * 2), height - (hh * 2), this);
          break;

        case IMAGE_TILED:

          int x, y, incx = w, incy = h, nbx, nby;
          // Tile counts round up so partial tiles cover the edges: width 250 and w 100 give 3
          // columns, with the last one clipped. This needs w and h above 0.
          nbx = width / w;
          if (width % w != 0)
            nbx++;
          nby = height / h;
          if (height % h != 0)
            nby++;
          y = 0;
          for (int j = 0; j < nby; j++) {
            x = 0;
            for (int i = 0; i < nbx; i++) {
              g.drawImage(image, x, y, w, h, this);
              x += incx;
            }
            y += incy;

          }
          break;

        case IMAGE_NORMAL:
          g.drawImage(image, 0, 0, this);
          break;

        default:
          // Centers the image. An image wider than the panel gets a negative offset: a 200 panel
          // and a 300 image give ww = -50.
          ww = (width - w) / 2;
          hh = (height - h) / 2;

          // width of the border line, if any
          int b = 0;
          if (border != 0) {
            g.setColor (Color.black);
            g.drawRect (ww, hh, w - 1 , h - 1);
            b = 1;
          }
          g.drawImage(image, ww + b, hh + b, w - (b * 2), h - (b * 2), this);
          break;
      }
    }

    if (iString != null)
      g.drawString(iString, stringX, stringY);
    super.paint(g);
  }

  /**
   * Set the image based on a URL.
   *
   * @param url the url of the image.
   */
  public void setImage(URL url) {
    // The same URL, or null twice, returns at once without reloading or repainting.
    if (imageUrl == null ? url == null : imageUrl.equals(url)) {
      return;
    }
    imageUrl = url;

    if (imageUrl != null) {
      image = getToolkit().getImage(imageUrl);
      if (image != null) {
        MediaTracker tracker = new MediaTracker(this);

        try
        {
          tracker.addImage(image, 0);
          // Blocks the caller until the image loads. An interrupt only ends the wait, possibly
          // leaving a partial image.
          tracker.waitForAll();
        }
        catch (InterruptedException e)
        {
        }

      }
    } else if (image != null) {
      image.flush();
      image = null;
    }
    repaint();
  }

  /**
   * Set the image from an image object.
   *
   * @param image the image to be set.
   */
  public void setImage(Image image) {
    // Leaves imageUrl as it was, so a later setImage with that URL returns early and keeps this
    // image. A null image changes nothing but still repaints.
    if (image != null) {
      this.image = image;
      MediaTracker tracker = new MediaTracker(this);

      try
      {
        tracker.addImage(this.image, 0);
        tracker.waitForAll();
      }
      catch (InterruptedException e)
      {
      }
    }
    repaint();
  }

  /**
   * Set the image on this image panel from a file name.
   *
   * @param file the name of the image file.
   */
  public void setImage(String file) {
    if (file != null) {
      setImage(getToolkit().getImage(file));
    } else if (image != null) {
      image.flush();
      image = null;
      repaint();
    }
  }

  /**
   * Obtain the URL used by this image panel.
   */
  public URL getImageURL() {
    return imageUrl;
  }

  /**
   * Get the image for this image panel.
   */
  public Image getImage() {
    return image;
  }

  /**
   * Set a string to be drawn on the image.
   *
   * @param theString The string. May be null.
   */
  public void setString (String theString, int x, int y) {
    stringX = x;
    stringY = y;
    iString = theString;
  }
}
