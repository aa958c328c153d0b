package com.zalbevio.mindmap;

import com.valdador.imindmap.designer.IMindMapMainFrame;

import javax.sound.sampled.Clip;

/**
 * A class managing a Clip for iMindMap
 */
public class ClipPlayer
{
	/**
	 * Toggled on each play while IMindMapMainFrame.flowFlag is set.
	 */
	public static boolean playing;

	/**
	 * Start playing at a given frame position
	 *
	 * @param clip the clip to play
	 * @param framePosition the frame to start from
	 */
	public void play(Clip clip, int framePosition)
	{
		boolean oldPlaying = playing;
		if(framePosition > clip.getFrameLength())
		{
			throw new IllegalArgumentException(errorMessage);
		}
		clip.setFramePosition(framePosition);
		clip.start();
		if(IMindMapMainFrame.flowFlag)
		{
			playing = !oldPlaying;
		}
	}

	/**
	 * Pause a clip being played
	 *
	 * @param c the clip to pause
	 * @return the frame position at which the clip was paused
	 */
	public int pause(Clip c)
	{
		int framePos = c.getFramePosition();
		c.stop();
		return framePos;
	}
	
	/**
	 * Stop a clip being played
	 *
	 * @param c the clip to stop
	 */
	public void stop(Clip c) {
		c.stop();
	}
	
	/**
	 * Close a Clip
	 * @param c the clip to close
	 */
	public void close(Clip c) {
		c.close();
	}
	
	private static final String errorMessage;
	static
	{
		char ac[] = "".toCharArray();
		for(int i = 0; i < ac.length; i++)
		{
			switch(i % 5)
			{
			case 0:
				ac[i] ^= 'E';
				break;
			case 1:
				ac[i] ^= 4;
				break;
			case 2:
				ac[i] ^= 'q';
				break;
			case 3:
				ac[i] ^= 29;
				break;
			default:
				ac[i] ^= 'J';
				break;
			}
		}

		errorMessage = (new String(ac)).intern();
	}
}
