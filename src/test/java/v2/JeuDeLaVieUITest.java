/*
 * Feeds synthetic mouse events to the UI handlers.
 */
package v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;

import org.junit.Test;

public class JeuDeLaVieUITest {
	static MouseEvent souris(JeuDeLaVieUI ui, int id, int x, int y) {
		return new MouseEvent(ui, id, 0, 0, x, y, 1, false);
	}

	@Test
	public void laSourisDessineDesCellulesVivantes() {
		JeuDeLaVie jeu = VisiteurTest.jeuAvec();
		JeuDeLaVieUI ui = new JeuDeLaVieUI(jeu);
		// Pixel (63, 123) is expected to map to cell (10, 20), which implies six pixels per cell.
		ui.mousePressed(souris(ui, MouseEvent.MOUSE_PRESSED, 6 * 10 + 3, 6 * 20 + 3));
		assertTrue(jeu.getGrilleXY(10, 20).estVivante());
		// A drag to a negative x and one to pixel (540, 480), one cell past the last, must leave
		// only the pressed cell alive.
		ui.mouseDragged(souris(ui, MouseEvent.MOUSE_DRAGGED, -20, 50));
		ui.mouseDragged(souris(ui, MouseEvent.MOUSE_DRAGGED, 6 * 90, 6 * 80));
		assertEquals(1, VisiteurTest.nombreVivantes(jeu));
	}
}
