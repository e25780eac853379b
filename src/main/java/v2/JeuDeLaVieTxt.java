/*
 * Observer that prints the whole grid to standard output after each notification, one text row per
 * y, with '*' for live cells and '.' for dead ones.
 */
package v2;

public class JeuDeLaVieTxt implements Observateur {
	private JeuDeLaVie jeu;

	public JeuDeLaVieTxt(JeuDeLaVie j) {
		jeu = j;
	}

	public void actualise() {
		StringBuilder texte = new StringBuilder();
		for (int y = 0; y < jeu.getYMax(); y++) {
			for (int x = 0; x < jeu.getXMax(); x++) {
				texte.append(jeu.getGrilleXY(x, y).estVivante() ? '*' : '.');
			}
			texte.append('\n');
		}
		System.out.println(texte);
	}
}
