/*
 * Exports a MapModel to PowerPoint over COM: it attaches to a running instance or starts one, adds
 * one slide, and places a shape for each map element at its scaled position. Each shape goes into
 * an array slot given by the element's index, paired with an entry effect code. After every group
 * is placed, a final pass applies those effects, and the presentation is saved to outputPath. Any
 * exception during the export ends in an error dialog on parentFrame instead of propagating.
 */
package com.valdador.imindmap;

import com.valdador.imindmap.messages.Messages;
import com.valdador.office.powerpoint.PowerPoint.ActionSetting;
import com.valdador.office.powerpoint.PowerPoint.Application;
import com.valdador.office.powerpoint.PowerPoint.FreeformBuilder;
import com.valdador.office.powerpoint.PowerPoint.Presentation;
import com.valdador.office.powerpoint.PowerPoint.Shape;
import com.valdador.office.powerpoint.PowerPoint.Slide;
import com.inzoom.comjni.ComJniException;
import com.inzoom.comjni.ComLib;

import java.awt.geom.Point2D;
import java.util.Iterator;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Exports the map into a single PowerPoint slide with animated shapes and
 * saves the presentation. Requires Microsoft PowerPoint to be installed.
 */
final class PowerPointExporter implements Runnable {

	private final MapModel mindMap;
	private final String outputPath;
	private final JFrame parentFrame;
	/**
	 * Message keys for the failure dialog: index 0 holds the text, index 1 the title.
	 */
	private static final String[] messageKeys = { decode(""), decode("") };

	PowerPointExporter(MapModel mindMap, String outputPath, JFrame parentFrame) {
		this.mindMap = mindMap;
		this.outputPath = outputPath;
		this.parentFrame = parentFrame;
	}

	/**
	 * Decodes an XOR-masked string constant.
	 */
	private static String decode(String s) {
		char[] chars = s.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 47;
				break;
			case 1:
				key = 4;
				break;
			case 2:
				key = 84;
				break;
			case 3:
				key = 84;
				break;
			default:
				key = 41;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	@Override
	public void run() {
		try {
			// Find already running PowerPoint.Application
			Application app;
			try {
				// If attaching throws ComJniException, the catch creates a new Application
				// instead; either way the window is made visible.
				app = Application.getApplicationFromUnknown(ComLib.getActiveObject(Application.ClassID));
				app.setVisible(1);
			} catch (ComJniException ex) {
				// Create a new PowerPoint.Application
				app = new Application();
				app.setVisible(1);
			}
			Presentation presentation = app.getPresentations().add();

			presentation.getPageSetup().setSlideHeight((float) mindMap.minX);
			presentation.getPageSetup().setSlideWidth((float) mindMap.minY);
			presentation.getPageSetup().setFirstSlideNumber(1);
			Slide slide = presentation.getSlides().add(1, 12);
			slide.setFollowMasterBackground(-1);
			slide.setDisplayMasterShapes(-1);
			slide.getBackground().getFill().setVisible(-1);

			// Slots run from 1 to countElements(), so for example 5 elements give arrays of length
			// 6. The final loop reads every slot from 1 up, so each of those indexes must be
			// filled by one of the groups below; otherwise the call on a null slot throws and the
			// export fails through the catch.
			int size = mindMap.countElements() + 1; // reserve 0
			Shape[] shapesArray = new Shape[size];
			int[] entryEffects = new int[size];
			for (Iterator it = mindMap.relations.iterator(); it.hasNext();) {
				MapElement item = (MapElement) it.next();
				// Positions map as x*scale + origin.x + 100*scale: with x=20, scale=0.5 and
				// origin.x=10 this gives 10+10+50=70. Widths and heights are only multiplied by
				// scale.
				Shape pic = slide.getShapes().addPicture(item.file.getAbsolutePath(), 0, -1,
						(float) (item.x * mindMap.scale + mindMap.origin.getX() + 100.0 * mindMap.scale),
						(float) (item.y * mindMap.scale + mindMap.origin.getY() + 100.0 * mindMap.scale),
						(float) (item.width * mindMap.scale), (float) (item.height * mindMap.scale));
				shapesArray[item.index] = pic;
				double fromY = ((Point2D) item.points.get(0)).getY();
				double fromX = ((Point2D) item.points.get(0)).getX();
				double toY = ((Point2D) item.points.get(item.points.size() - 1)).getY();
				double toX = ((Point2D) item.points.get(item.points.size() - 1)).getX();

				// the effect depends on the direction from the first to the last point
				if (toY > toX + fromX - fromY) {
					if (toY > fromX + fromY - toX)
						entryEffects[item.index] = 2820;
					else
						entryEffects[item.index] = 2817;
				} else if (toY > fromX + fromY - toX)
					entryEffects[item.index] = 2819;
				else
					entryEffects[item.index] = 2818;
			}

			// The center shape and every note get effect 3073.
			MapElement item = mindMap.centerShape;
			Shape pic = slide.getShapes().addPicture(item.file.getAbsolutePath(), 0, -1, (float) (item.x
					* mindMap.scale + mindMap.origin.getX() + 100.0 * mindMap.scale),
					(float) (item.y * mindMap.scale + mindMap.origin.getY() + 100.0 * mindMap.scale),
					(float) (item.width * mindMap.scale), (float) (item.height * mindMap.scale));
			shapesArray[item.index] = pic;
			entryEffects[item.index] = 3073;

			for (Iterator it = mindMap.notes.iterator(); it.hasNext();) {
				item = (MapElement) it.next();
				pic = slide.getShapes().addPicture(item.file.getAbsolutePath(), 0, -1,
						(float) (item.x * mindMap.scale + mindMap.origin.getX() + 100.0 * mindMap.scale), (float) (item.y
								* mindMap.scale + mindMap.origin.getY() + 100.0 * mindMap.scale), (float) (item.width * mindMap.scale),
						(float) (item.height * mindMap.scale));
				shapesArray[item.index] = pic;
				entryEffects[item.index] = 3073;
			}
			// Each branch becomes a freeform polyline that starts at its first point and adds one
			// node per later point. Its line is thick and fully transparent, so it serves as an
			// invisible area that carries the link.
			for (Iterator it = mindMap.branches.iterator(); it.hasNext();) {
				item = (MapElement) it.next();
				FreeformBuilder fb = slide.getShapes().buildFreeform(0, (float) (((Point2D) item.points.get(0)).getX()
						* mindMap.scale + mindMap.origin.getX() + 100.0 * mindMap.scale), (float) (((Point2D) item.points.get(0))
						.getY()
						* mindMap.scale + mindMap.origin.getY() + 100.0 * mindMap.scale));
				for (int i = 1; i < item.points.size(); i++)
					fb.addNodes(1, 0, (float) (((Point2D) item.points.get(i))
							.getX()
							* mindMap.scale + mindMap.origin.getX() + 100.0 * mindMap.scale), (float) (((Point2D) item.points.get(i))
							.getY()
							* mindMap.scale + mindMap.origin.getY() + 100.0 * mindMap.scale));
				pic = fb.convertToShape();
				pic.getLine().setWeight(30);
				pic.getLine().setTransparency(1.0f);
				shapesArray[item.index] = pic;
				entryEffects[item.index] = 3844;
				ActionSetting o = pic.getActionSettings().item(1);
				// The addition runs before the string concatenation, so pageIndex 0 yields the
				// sub-address "2", not "02".
				o.getHyperlink().setSubAddress(item.pageIndex + 2 + "");
				o.setAnimateAction(0);
				o.getSoundEffect().setType(0);

				// The second action setting gets action 0, and both settings get animate-action 0
				// and sound type 0.
				ActionSetting o2 = pic.getActionSettings().item(2);
				o2.setAction(0);
				o2.setAnimateAction(0);
				o2.getSoundEffect().setType(0);

			}
			// Only when hasMainNode is set does the main node get a shape type 1 with its fill and
			// line hidden, plus the same link setup as the branches.
			if (mindMap.hasMainNode) {
				item = mindMap.mainNode;
				pic = slide.getShapes().addShape(1,
						(float) (item.x * mindMap.scale + mindMap.origin.getX() + 100.0 * mindMap.scale),
						(float) (item.y * mindMap.scale + mindMap.origin.getY() + 100.0 * mindMap.scale),
						(float) (item.height * mindMap.scale), (float) (item.width * mindMap.scale));
				pic.getFill().setVisible(0);
				pic.getLine().setVisible(0);
				shapesArray[item.index] = pic;
				entryEffects[item.index] = 3844;
				ActionSetting o = pic.getActionSettings().item(1);
				o.getHyperlink().setSubAddress(item.pageIndex + 2 + "");
				o.setAnimateAction(0);
				o.getSoundEffect().setType(0);

				ActionSetting o2 = pic.getActionSettings().item(2);
				o2.setAction(0);
				o2.setAnimateAction(0);
				o2.getSoundEffect().setType(0);

			}
			for (Iterator it = mindMap.links.iterator(); it.hasNext();) {
				item = (MapElement) it.next();
				pic = slide.getShapes().addPicture(item.file.getAbsolutePath(), 0, -1,
						(float) (item.x * mindMap.scale + mindMap.origin.getX() + 100.0 * mindMap.scale),
						(float) (item.y * mindMap.scale + mindMap.origin.getY() + 100.0 * mindMap.scale),
						(float) (item.width * mindMap.scale), (float) (item.height * mindMap.scale));
				// item.rotation is in radians; PowerPoint takes degrees.
				pic.setRotation((float) Math.toDegrees(item.rotation));
				pic.zOrder(1);
				shapesArray[item.index] = pic;
				entryEffects[item.index] = 1793;
			}
			// Effects are set only after every shape exists. Codes 1793 and 3844 (links, branches,
			// main node) also get advance mode 2 with a zero advance time, while the other shapes
			// keep their default advance settings.
			for (int i = 1; i < size; i++) {
				shapesArray[i].getAnimationSettings().setEntryEffect(entryEffects[i]);
				if (entryEffects[i] == 1793 || entryEffects[i] == 3844) {
					shapesArray[i].getAnimationSettings().setAdvanceMode(2);
					shapesArray[i].getAnimationSettings().setAdvanceTime(0.0f);
				}
			}

			// Saves whichever presentation PowerPoint reports as active, not through the
			// presentation reference held above.
			app.getActivePresentation().saveAs(outputPath);

		} catch (Exception e) {
			String text = Messages.getString(messageKeys[0]);

			String title = Messages.getString(messageKeys[1]);

			JOptionPane.showMessageDialog(parentFrame, text, title, JOptionPane.ERROR_MESSAGE);

		}
	}

}
