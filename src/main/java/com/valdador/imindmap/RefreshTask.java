/*
 * Acts only when the controller has open documents. It clears the owner's topics, sets the
 * progress bar maximum to the active map's topic count, then loads that map's topics between
 * beginUpdate and endUpdate.
 */
package com.valdador.imindmap;

import java.util.ArrayList;

final class RefreshTask implements Runnable {
	final DesignerViewState owner;

	RefreshTask(DesignerViewState designerViewState) {
		owner = designerViewState;
	}

	public void run() {
		if (DesignerViewState.getController(owner).hasOpenDocuments()) {
			DesignerViewState.setTopics(owner,
					new ArrayList());
			owner.progressBar.setMaximum(DesignerViewState.getController(owner)
					.getActiveMapPanel().getMindMap().getTopics().size());
			DesignerViewState.beginUpdate(owner);
			DesignerViewState.setTopics(owner, DesignerViewState
					.getController(owner).getActiveMapPanel().getMindMap().getTopics());
			DesignerViewState.endUpdate(owner);
		}
	}
}
