/*
 * Main window for the simulation. The constructor creates the game, three rule visitors and two
 * observers (graphical and text). It lays out a control column on the east and a speed bar on the
 * south, then enters an endless stepping loop. Buttons, sliders, check boxes and the rule combo
 * all route through this class as listener and act on the shared game object. The loop reads the
 * running flag and the speed that these handlers change, and because it never ends, the
 * constructor never returns.
 */
package v2;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

@SuppressWarnings("serial")
public class Fenetre extends JFrame implements ChangeListener, ActionListener, ItemListener {
	public static String titre = "JeuDeLaVie";
	public static String version = "v1.0";
	public static String date = "30/03/2012";
	public static String auteur = "Alex Durand";
	private JeuDeLaVieUI jeu;
	private JeuDeLaVieTxt jeuTxt;
	private JPanel panBoutons;
	private JButton BTNpause;
	private JButton BTNavancerUnPas;
	private JButton BTNreculerUnPas;
	private JButton BTNrelancer;
	private JButton BTNaccelerer;
	private JButton BTNralentir;
	private JLabel lblVitesse;
	private JSlider sliderVitesse;
	private JSlider sliderDensite;
	private JCheckBox checkText;
	private JCheckBox checkAffGrille;
	/**
	 * Speed bounds shared by the slider and the arrow buttons; keeping the minimum at 1 keeps the
	 * sleep divisor in lanceToi above zero.
	 */
	static final int VIT_MIN = 1;
	static final int VIT_MAX = 50;
	static final int VIT_INIT = 25;
	private JeuDeLaVie jeuVie;
	/**
	 * True while the loop advances generations on its own; the manual step buttons act only when
	 * it is false.
	 */
	private boolean bActif = true;
	private int vitesse = VIT_INIT;
	private Visiteur visiteur1;
	private Visiteur visiteur2;
	private Visiteur visiteur3;
	/**
	 * Rule names for the combo, filled in the same order as the three visitors so that a selected
	 * index maps to its visitor.
	 */
	private String[] tabComboBox = new String[3];
	private JComboBox cbRegles;
	
	
	public Fenetre(){
		setTitle(titre + " - " + version + " - " + date + " - " + auteur);
        setPreferredSize(new Dimension(800, 600));
        setMinimumSize(new Dimension(780, 580));
        setLocationRelativeTo(null);
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setLayout(new BorderLayout());
        
        jeuVie = new JeuDeLaVie();
        jeuVie.initialiseGrille();
        visiteur1 = new VisiteurClassique(jeuVie);
        visiteur2 = new VisiteurRegles2(jeuVie);
        visiteur3 = new VisiteurRegles3(jeuVie);
        // Names must be in the array before construirePanBoutons builds the combo from it.
        tabComboBox[0] = visiteur1.getNomRegle();
        tabComboBox[1] = visiteur2.getNomRegle();
        tabComboBox[2] = visiteur3.getNomRegle();
       
        jeu = new JeuDeLaVieUI(jeuVie);
        jeuTxt = new JeuDeLaVieTxt(jeuVie);
        // Only the graphical view is attached at start; the text view is attached when its check
        // box is ticked.
        jeuVie.attacheObservateur(jeu);
        add(jeu, BorderLayout.CENTER);
        
        
        construirePanBoutons();
        // Runs after the game panel exists, since the speed bar takes its width from that panel.
        construirePanelVitesse();
        
        
        setVisible(true);
        // Draws the starting grid at once, because the next call never returns.
        jeu.paint(getGraphics());
		lanceToi();
	}
	
	
	private void construirePanelVitesse() {
		JPanel panVitesse = new JPanel();
		// The game panel set its own size when it was built, so its width (grid columns times cell
		// size) is already known here, before layout.
		Dimension dim = new Dimension(jeu.getWidth(), 60);
		panVitesse.setPreferredSize(dim);
		panVitesse.setMinimumSize(dim);
		panVitesse.setMaximumSize(dim);
        panVitesse.setLayout(new BorderLayout());
        
        lblVitesse = new JLabel("Vitesse : " + vitesse);
        BTNaccelerer = new JButton(">>");
        BTNralentir = new JButton("<<");
       	BTNaccelerer.addActionListener(this);
        BTNralentir.addActionListener(this);
        sliderVitesse = new JSlider(JSlider.HORIZONTAL, VIT_MIN, VIT_MAX, VIT_INIT);
	    sliderVitesse.setMajorTickSpacing(10);
	    sliderVitesse.setMinorTickSpacing(1);
	    sliderVitesse.setPaintTicks(true);
	    sliderVitesse.setPaintLabels(true);
	    sliderVitesse.addChangeListener(this);
        
        panVitesse.add(lblVitesse, BorderLayout.NORTH);
        panVitesse.add(BTNralentir, BorderLayout.WEST);
        panVitesse.add(BTNaccelerer, BorderLayout.EAST);
        panVitesse.add(sliderVitesse, BorderLayout.CENTER);
        
        add(panVitesse, BorderLayout.SOUTH);
	}

	private void construirePanBoutons() {
        panBoutons = new JPanel();      
        // Fixed preferred, minimum and maximum sizes keep the vertical BoxLayout from stretching
        // controls to the column width.
        Dimension tailleBTN = new Dimension(160,34);
        Dimension tailleSlider = new Dimension(160,44);
        
        cbRegles = new JComboBox(tabComboBox);
        BTNpause = new JButton("Stopper");
        BTNavancerUnPas = new JButton("Avancer d'un pas");
            // Step buttons start disabled because the simulation starts running; the pause handler
            // toggles them.
            BTNavancerUnPas.setEnabled(false);
        BTNreculerUnPas = new JButton("Reculer d'un pas");
            BTNreculerUnPas.setEnabled(false);
        BTNrelancer = new JButton("Redemarrer");
        construireSliderDensite();
        checkText = new JCheckBox("Mode texte");
        checkAffGrille = new JCheckBox("Afficher la grille");
        
        BTNpause.setPreferredSize(tailleBTN);
        BTNpause.setMinimumSize(tailleBTN);
        BTNpause.setMaximumSize(tailleBTN);
        BTNavancerUnPas.setPreferredSize(tailleBTN);
        BTNavancerUnPas.setMinimumSize(tailleBTN);
        BTNavancerUnPas.setMaximumSize(tailleBTN);
        BTNreculerUnPas.setPreferredSize(tailleBTN);
        BTNreculerUnPas.setMinimumSize(tailleBTN);
        BTNreculerUnPas.setMaximumSize(tailleBTN);
        cbRegles.setPreferredSize(tailleBTN);
        cbRegles.setMinimumSize(tailleBTN);
        cbRegles.setMaximumSize(tailleBTN);
            cbRegles.setAlignmentX(Component.LEFT_ALIGNMENT);
            cbRegles.addItemListener(this);
        sliderDensite.setPreferredSize(tailleSlider);
        sliderDensite.setMinimumSize(tailleSlider);
        sliderDensite.setMaximumSize(tailleSlider);
            sliderDensite.setAlignmentX(Component.LEFT_ALIGNMENT);
        BTNrelancer.setPreferredSize(tailleBTN);
        BTNrelancer.setMinimumSize(tailleBTN);
        BTNrelancer.setMaximumSize(tailleBTN);
        checkText.setPreferredSize(tailleBTN);
        checkText.setMinimumSize(tailleBTN);
        checkText.setMaximumSize(tailleBTN);
            checkText.addActionListener(this);
        checkAffGrille.setPreferredSize(tailleBTN);
        checkAffGrille.setMinimumSize(tailleBTN);
        checkAffGrille.setMaximumSize(tailleBTN);
            checkAffGrille.addActionListener(this);
            // Selected at start to match the game panel, which shows grid lines by default.
            checkAffGrille.setSelected(true);
            
       
       
       
        panBoutons.add(BTNpause);
        panBoutons.add(BTNavancerUnPas);
        panBoutons.add(BTNreculerUnPas);
        panBoutons.add(new JLabel(" "));
        panBoutons.add(new JLabel("Regles :"));
        panBoutons.add(cbRegles);
        panBoutons.add(new JLabel(" "));
        panBoutons.add(new JLabel("Densite au redemarrage :"));
        panBoutons.add(sliderDensite);
        panBoutons.add(new JLabel(" "));
        panBoutons.add(BTNrelancer);
        panBoutons.add(new JLabel(" "));
        panBoutons.add(checkAffGrille);
        panBoutons.add(checkText);
       
        
        panBoutons.setLayout(new BoxLayout(panBoutons, BoxLayout.Y_AXIS));
        
        
        BTNpause.addActionListener(this);
        BTNavancerUnPas.addActionListener(this);
        BTNreculerUnPas.addActionListener(this);
        BTNrelancer.addActionListener(this);
        
        getContentPane().add(panBoutons,BorderLayout.EAST);
        
        BTNpause.setSize(120,40);
	}

	private void construireSliderDensite() {
		// Density is picked in percent from 1 to 99 and converted to a fraction in stateChanged.
		int DENS_MIN = 1;
		int DENS_MAX = 99;
		int DENS_INIT = 50;
        sliderDensite = new JSlider(JSlider.HORIZONTAL, DENS_MIN, DENS_MAX, DENS_INIT);
        sliderDensite.setMajorTickSpacing(25);
        sliderDensite.setMinorTickSpacing(10);
        sliderDensite.setPaintTicks(true);
        sliderDensite.setPaintLabels(true);
        sliderDensite.addChangeListener(this);
	}

	
	/**
	 * setValue fires stateChanged when the value changes, which stores the same value and calls
	 * this again; the second setValue changes nothing, so no further event fires and the recursion
	 * stops.
	 */
	protected void actualiserVitesse() {
		sliderVitesse.setValue(vitesse);
		lblVitesse.setText("Vitesse : " + vitesse);
	}
	
	
	@Override
	public void stateChanged(ChangeEvent e) {
		if (e.getSource() == sliderVitesse){
			vitesse = sliderVitesse.getValue();
			actualiserVitesse();
		}
		else if (e.getSource() == sliderDensite){				
			// Multiplying by 1.0 forces floating-point division: a slider value of 50 gives 0.5,
			// where integer division would give 0.
			jeuVie.setDensiteDispertion((sliderDensite.getValue() * 1.0)/100);
		}
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
			if(e.getSource() == BTNrelancer){
				// Restarts with a fresh grid; the running or paused state is left as it is.
				jeuVie.initialiseGrille();
			}
			else if(e.getSource() == BTNpause){
				// Pausing enables both step buttons; resuming disables them because the loop is
				// stepping on its own.
				if(bActif){
					bActif = false;
					BTNpause.setText("Continuer");
					BTNavancerUnPas.setEnabled(true);
					BTNreculerUnPas.setEnabled(true);
				}else{
					bActif = true;
					BTNpause.setText("Stopper");
					BTNavancerUnPas.setEnabled(false);
					BTNreculerUnPas.setEnabled(false);
				}
			}
			else if(e.getSource() == BTNavancerUnPas){
				if(!bActif){	
					jeuVie.calculerGenerationSuivante();
					// After a forward step, going back may become possible, so the back button is
					// re-enabled if the game confirms it can step back.
					if(!BTNreculerUnPas.isEnabled()){
						if(jeuVie.possibleDeReculer()){
							BTNreculerUnPas.setEnabled(true);
						}
					}
				}
			}
			else if(e.getSource() == BTNreculerUnPas){
				if(!bActif){
					jeuVie.calculerGenerationPrecedente();
					// Disables the back button once the game reports that no earlier generation
					// can be restored.
					if(!jeuVie.possibleDeReculer()){
						BTNreculerUnPas.setEnabled(false);
					}
				}
			}
			else if(e.getSource() == BTNaccelerer){
				// The arrow buttons move the speed by one, clamped to VIT_MIN..VIT_MAX, and
				// actualiserVitesse then syncs the slider and the label.
				if(vitesse < VIT_MAX) vitesse++;
				actualiserVitesse();
			}
			else if(e.getSource() == BTNralentir){
				if(vitesse > VIT_MIN) vitesse--;
				actualiserVitesse();
			}
			else if (e.getSource() == checkText){
				if(checkText.isSelected()){
					// Ticking attaches the text view so it is notified alongside the graphical
					// one; unticking detaches it.
					jeuVie.attacheObservateur(jeuTxt);
				}
				else{
					jeuVie.detacheObservateur(jeuTxt);
				}
			}
			else if(e.getSource() == checkAffGrille){
				if(checkAffGrille.isSelected()){
					jeu.setAfficherGrille(true);
				}
				else{
					jeu.setAfficherGrille(false);
				}
			}
		}

	@Override
	public void itemStateChanged(ItemEvent e) {
		// Index 0 and 1 map to the first two visitors, and any other index to the third. A
		// selection change also delivers a deselect event, but both events read the current
		// selected index, so the rule ends up matching the new choice.
		if(e.getSource().equals(cbRegles)){
			if(cbRegles.getSelectedIndex() == 0){
				jeuVie.setRegle(visiteur1);
			}
			else if(cbRegles.getSelectedIndex() == 1){
				jeuVie.setRegle(visiteur2);
			}
			else{
				jeuVie.setRegle(visiteur3);
			}
		}
	}
	
	
	/**
	 * Runs forever on the calling thread. It advances one generation when active, then sleeps
	 * 2000/vitesse ms: speed 1 waits 2000 ms, the initial 25 waits 80 ms, and 50 waits 40 ms.
	 * While paused it keeps sleeping, so resuming takes effect within one period.
	 */
	public void lanceToi(){
       	while(true){
            if(bActif){
            	jeuVie.calculerGenerationSuivante();
            }
            try {
				Thread.sleep(2000/vitesse);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
        }
	}
	
}
