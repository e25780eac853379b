/*
 * Swing panel that draws the game grid, redraws when the game notifies it, and lets the user bring
 * dead cells to life by clicking or dragging.
 */
package v2;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

@SuppressWarnings("serial")
public class JeuDeLaVieUI extends JPanel implements Observateur, MouseListener, MouseMotionListener{
	private JeuDeLaVie jeu;
	private Canvas canvas;	
    	/**
    	 * Pixel size of one cell; the panel size and the mouse-to-cell mapping both derive from
    	 * it, so a 100-column grid is 600 px wide.
    	 */
    	private int tailleCellule = 6;
    private boolean afficherGrille;
	
	public JeuDeLaVieUI(JeuDeLaVie j){
		this.jeu = j;
		
		Dimension taillePan = new Dimension(j.getXMax() * tailleCellule, j.getYMax() * tailleCellule);
        setSize(taillePan);
        setMinimumSize(taillePan);
        setMaximumSize(taillePan);
        setPreferredSize(taillePan);
        
        setVisible(true);
        addMouseListener(this);
        addMouseMotionListener(this);        
        setBorder(BorderFactory.createLineBorder(Color.black));
        
        afficherGrille = true;
	}
	
	
	public void actualise() {	
		repaint();
	}
	
	/**
	 * Living cells become filled squares. For dead cells, when the grid is shown, only the top and
	 * left edges are drawn, and together these form a lattice. Cell (2,3) covers pixels 12..17 by
	 * 18..23.
	 */
	public void paint(Graphics g) {
		super.paint(g);
		
		Color vivant = new Color(10,20,30);
		Color ligne = new Color(110, 120, 130);
		for (int x=0; x< jeu.getXMax(); x ++){
			for (int y=0; y< jeu.getYMax(); y ++){
				if(jeu.getGrilleXY(x,y).estVivante()){
					g.setColor(vivant);
					g.fillRect(x*tailleCellule,y*tailleCellule,tailleCellule, tailleCellule);
				}
				else{
					if(afficherGrille){
						g.setColor(ligne);
						g.drawLine(x * tailleCellule, y* tailleCellule, (x * tailleCellule)+ tailleCellule, y * tailleCellule);
						g.drawLine(x * tailleCellule, y* tailleCellule,(x * tailleCellule) , (y * tailleCellule)+tailleCellule);
					}
				}
			}
		}
	}
	public boolean isAfficherGrille() {
		return afficherGrille;
	}
	public void setAfficherGrille(boolean afficherGrille) {
		this.afficherGrille = afficherGrille;
		repaint();
	}
	
	
	public void mouseClicked(MouseEvent arg0) {}

	public void mouseEntered(MouseEvent arg0) {}

	public void mouseExited(MouseEvent arg0) {}

	public void mousePressed(MouseEvent e) {
		// Integer division maps pixels to a cell, so (20,13) gives (3,2). A null cell is skipped
		// and living cells are left alone, so the mouse can only add life.
		Cellule c = jeu.getGrilleXY(e.getX()/tailleCellule, e.getY()/tailleCellule);
		if(c != null){
			if(!c.estVivante()){
				c.vit();
				repaint();
			}
		}
	}

	public void mouseReleased(MouseEvent arg0) {}
	
	public void mouseDragged(MouseEvent e) {
		// Same as a press, so dragging paints a trail of living cells.
		Cellule c = jeu.getGrilleXY(e.getX()/tailleCellule, e.getY()/tailleCellule);
		if(c != null){
			if(!c.estVivante()){
				c.vit();
				repaint();
			}
		}
	}

	public void mouseMoved(MouseEvent arg0) {}

}
