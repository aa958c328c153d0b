package com.zalbevio.mindmap;

import com.valdador.imindmap.classlibrary.GeneralSettings;
import com.valdador.imindmap.constants.GeneralConstants;
import com.valdador.imindmap.designer.IMindMapMainFrame;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.TargetDataLine;
import javax.sound.sampled.UnsupportedAudioFileException;

public class AudioRecorder extends Thread
{
	public static int instances = 0;
	final AudioPlayer owner;
	private String outputPath;
	private File outputFile;
	private String secondPath;
	private boolean merging;

	private final AudioFormat format;
	private TargetDataLine line;
	private static final AudioFileFormat.Type fileType = AudioFileFormat.Type.WAVE;
	private volatile AudioInputStream inputStream;
	private volatile boolean stopped = false;

	/***
	 * Creates a new instance of the Audio Recorder
	 * 
	 * @param format
	 *            Unique to the Java Sound API, indicates the details of the
	 *            audio file such as sample rate and size, data rate and channel
	 *            configuration.
	 */
	public AudioRecorder(final AudioFormat format, final AudioPlayer owner)
	{
		int c = AudioRecorder.instances;
		this.format = format;
		this.owner = owner;
		if (IMindMapMainFrame.toggleFlag)
			AudioRecorder.instances = ++c;
	}

	/**
	 * This method starts the recording This is run as a seperate thread, so as
	 * to allow the main thread to continue running
	 * 
	 * @param path
	 *            The file path and filename to save the audio recording
	 */
	public void startRecording(final String path)
	{
		if (format == null)
			return;
		merging = false;
		outputPath = path;
		outputFile = new File(outputPath);
		line = null;

		try
		{
			line = (TargetDataLine) AudioSystem.getLine((DataLine.Info) AudioSystem.getTargetDataLine(format).getLineInfo());
			line.open(format);
		}
		catch (final LineUnavailableException e)
		{
			e.printStackTrace();
			line = null;
			return;
		}

		inputStream = new RecordingStream(this, line);
		super.start();
	}

	/**
	 * @param recordingName
	 *            The filename of the new recording inside the data directory
	 * @param targetPath
	 *            The file path of the recording the new one is appended to
	 */
	public void startAppending(final String recordingName, final String targetPath)
	{
		int c = AudioRecorder.instances;
		merging = true;
		outputPath = GeneralConstants.dataDirectory + File.separator + recordingName;
		outputFile = new File(targetPath);
		secondPath = GeneralConstants.dataDirectory + File.separator + recordingName;

		final DataLine.Info info = new DataLine.Info(TargetDataLine.class, format);
		line = null;

		try
		{
			line = (TargetDataLine) AudioSystem.getLine(info);
			line.open(format);
		}
		catch (final LineUnavailableException e)
		{
			e.printStackTrace();
			line = null;
			return;
		}

		inputStream = new AppendingRecordingStream(this, line);
		super.start();
		if (c != 0)
			IMindMapMainFrame.toggleFlag = !IMindMapMainFrame.toggleFlag;
	}

	/**
	 * This method halts the recording audio
	 */
	public void stopRecording()
	{
		stopped = true;
		if (line == null)
			return;
		line.stop();
		line.close();
		// the capture thread finishes writing the file before it is read back
		try
		{
			join();
		}
		catch (final InterruptedException e)
		{
			e.printStackTrace();
		}

		try
		{
			AudioSystem.write(AudioSystem.getAudioInputStream(new ByteArrayInputStream(Files.readAllBytes(new File(outputPath).toPath()))), fileType, new File(outputPath));
		}
		catch (final IOException e)
		{
			e.printStackTrace();
		}
		catch (final UnsupportedAudioFileException e)
		{
			e.printStackTrace();
		}

		try
		{
			inputStream.close();
			// Perform Sample Rate Conversion
			final File fileIn = new File(outputPath);
			final File fileOut = new File(outputPath);

			// Conversion is done here
			final AudioFileFormat.Type targetType = AudioSystem.getAudioFileFormat(fileIn).getType();
			AudioInputStream sourceStream = null;

			// the file is read whole first, as the converted audio is written over it
			sourceStream = AudioSystem.getAudioInputStream(new ByteArrayInputStream(Files.readAllBytes(fileIn.toPath())));
			final AudioFormat sourceFormat = sourceStream.getFormat();
			final AudioFormat targetFormat = new AudioFormat(
				sourceFormat.getEncoding(),
				8000.0F,
				sourceFormat.getSampleSizeInBits(),
				sourceFormat.getChannels(),
				sourceFormat.getFrameSize(),
				8000.0F,
				sourceFormat.isBigEndian());

			if (!AudioSystem.isConversionSupported(targetFormat, sourceFormat))
				System.err.println(new StringBuilder(errorTexts[0]).append(targetFormat).append(errorTexts[1]).append(sourceFormat).toString());

			if ((sourceFormat.getSampleRate() != 8000.0F) && AudioSystem.isConversionSupported(targetFormat, sourceFormat))
			{
				final AudioInputStream targetStream = AudioSystem.getAudioInputStream(targetFormat, sourceStream);
				AudioSystem.write(targetStream, targetType, fileOut);
				targetStream.close();
			}
			sourceStream.close();
		}
		catch (final Exception e)
		{
			e.printStackTrace();
		}
		if (merging)
		{
			try
			{
				final AudioInputStream first = AudioSystem.getAudioInputStream(outputFile);
				final AudioInputStream second = AudioSystem.getAudioInputStream(new File(secondPath));

				final int firstAvailable = first.available();
				final int secondAvailable = second.available();
				final byte[] buffer = new byte[firstAvailable + secondAvailable];
				first.read(buffer, 0, firstAvailable);
				second.read(buffer, firstAvailable, secondAvailable);

				final AudioInputStream newStream = new AudioInputStream(
					new ByteArrayInputStream(buffer),
					AudioSystem.getAudioFileFormat(outputFile).getFormat(),
					buffer.length / AudioSystem.getAudioFileFormat(outputFile).getFormat().getFrameSize());
				AudioSystem.write(newStream, fileType, outputFile);
				newStream.close();
				first.close();
				second.close();
			}
			catch (final FileNotFoundException e)
			{
				e.printStackTrace();
			}
			catch (final IOException e)
			{
				e.printStackTrace();
			}
			catch (final UnsupportedAudioFileException e)
			{
				e.printStackTrace();
			}
		}
		if (GeneralSettings.isRecordingPostProcessingEnabled())
			new Thread(new ProgressMonitor(this)).start();
	}// stopRecording

	/**
	 * This is where the actual recording is carried out
	 */
	@Override
	public void run()
	{
		try
		{
			line.start();
			AudioSystem.write(inputStream, fileType, new File(outputPath));
		}
		catch (final IOException e)
		{
			e.printStackTrace();
		}
	}

	static boolean isStopped(final AudioRecorder t)
	{
		return t.stopped;
	}

	static File getOutputFile(final AudioRecorder t)
	{
		return t.outputFile;
	}

	static AudioFileFormat.Type getFileType()
	{
		return fileType;
	}

	private static final String[] errorTexts = new String[]
		{
			decodeString("".toCharArray()),
			decodeString("".toCharArray()) };

	private static String decodeString(final char[] chars)
	{
		if (chars.length == 0) return "";
		int index = 0;
		do
		{
			final int key;
			switch (index % 5)
			{
				case 0:
					key = 107;
					break;
				case 1:
					key = 61;
					break;
				case 2:
					key = 65;
					break;
				case 3:
					key = 25;
					break;
				default:
					key = 75;
					break;
			}
			chars[index] ^= key;
		}
		while (++index < chars.length);
		return new String(chars).intern();
	}

}// AUDIORECORDER
