/*
 * Subject side of the observer pattern: attach, detach and notify observers.
 */
package v2;

public interface Observable {
	void attacheObservateur(Observateur obs);
	void detacheObservateur(Observateur obs);
	void notifieObservateur();
}
