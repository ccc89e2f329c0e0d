/*
 * Paints a panel holding a 16x16 red PNG onto a 40x30 off-screen image and samples pixels to check
 * each layout style, the line border and the drawn string. One panel is reused, with its style and
 * border changed between paints.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ImagePanelTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  static final int RED = 0xff0000, BLACK = 0, WHITE = 0xffffff;

  // Paints the 40x30 panel on white, in black, and returns the color at each point given.
  static int[] paint(ImagePanel panel, int... xy) {
    BufferedImage out = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = out.createGraphics();
    g.setBackground(Color.white);
    g.setColor(Color.black);
    panel.paint(g);
    int[] colors = new int[xy.length / 2];
    for (int i = 0; i < colors.length; i++)
      colors[i] = out.getRGB(xy[2 * i], xy[2 * i + 1]) & 0xffffff;
    return colors;
  }

  @Test public void drawsEachStyle() throws Exception {
    BufferedImage red = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = red.createGraphics();
    g.setColor(Color.red);
    g.fillRect(0, 0, 16, 16);
    File file = tmp.newFile("red.png");
    ImageIO.write(red, "png", file);

    ImagePanel panel = new ImagePanel();
    panel.setSize(40, 30);
    panel.setImage(file.getPath());

    panel.setStyle(ImagePanel.IMAGE_TILED);
    assertArrayEquals(new int[] {RED, RED, RED}, paint(panel, 0, 0, 20, 15, 39, 29));

    panel.setStyle(ImagePanel.IMAGE_SCALED_TO_FIT);
    panel.setBorder(ImagePanel.BORDER_LINE);
    // With a line border the outermost pixels are black and the scaled image fills the inside,
    // from 1,1 to 38,28.
    assertArrayEquals(new int[] {BLACK, RED, RED, BLACK}, paint(panel, 0, 0, 1, 1, 38, 28, 39, 29));

    panel.setStyle(ImagePanel.IMAGE_CENTERED);
    panel.setBorder(ImagePanel.BORDER_NONE);
    // Centred, the image starts at (40-16)/2 = 12 and (30-16)/2 = 7, so it covers x 12..27 and y
    // 7..22, while x 11 and x 28 stay white.
    assertArrayEquals(new int[] {WHITE, RED, RED, WHITE},
      paint(panel, 11, 7, 12, 7, 27, 22, 28, 22));

    panel.setStyle(ImagePanel.IMAGE_NORMAL);
    // Drawn unscaled at the top left, the image covers 0..15, so 16,16 falls outside it.
    assertArrayEquals(new int[] {RED, RED, WHITE}, paint(panel, 0, 0, 15, 15, 16, 16));

    panel.setString("WWW", 17, 28);
    // Samples row 19, above baseline 28, across x 17..24; any black pixel there means the text was
    // drawn.
    int[] text = paint(panel, 17, 19, 18, 19, 19, 19, 20, 19, 21, 19, 22, 19, 23, 19, 24, 19);
    assertTrue(java.util.Arrays.stream(text).anyMatch(c -> c == BLACK));
  }
}
