/*
 * Panel that shows its Swing content at a fifth of full opacity. paint renders the children into
 * an offscreen image matching the panel's size. It then blends that image onto the screen graphics
 * with a source-over alpha of 0.2.
 */
package com.valdador.imindmap;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LayoutManager;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

final class OverlayPanel extends JPanel {
    final ViewController2 owner;
    BufferedImage buf=null;

    OverlayPanel (ViewController2 owner, LayoutManager layout) {
        super(layout);
        this.owner = owner;
    }

    @Override 
    public void paint(Graphics g) {
        
        // The buffer survives between repaints and is replaced only when the panel's size no
        // longer matches it.
        if (buf == null
            || buf.getWidth() != this.getWidth()
            || buf.getHeight() != this.getHeight()) {
            buf = (BufferedImage)createImage(
               this.getWidth(), this.getHeight());
        }
        final Graphics2D offscreenGraphics2D = buf.createGraphics();

        //limit painting to the current clip...
        offscreenGraphics2D.setClip(g.getClip());
        //paint the content of this panel to the offscreen buffer...
        super.paint(offscreenGraphics2D);
        offscreenGraphics2D.dispose();

        // A copy of g carries the composite change, so the caller's graphics keeps its own
        // composite.
        final Graphics2D onscreenGraphics2D = (Graphics2D)g.create();
        
        final AlphaComposite comp = AlphaComposite.getInstance(
            AlphaComposite.SRC_OVER, 0.2f);
        final Composite oldDrawingComposite = onscreenGraphics2D.getComposite();
        onscreenGraphics2D.setComposite(comp);
        
        //flush the updated offscreen buffer to the onscreen Graphics2D
        onscreenGraphics2D.drawImage(buf, 0, 0, null);

        //restore composite.
        onscreenGraphics2D.setComposite(oldDrawingComposite);
    }
}
