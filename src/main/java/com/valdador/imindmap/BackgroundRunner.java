/*
 * Runs a PowerPointExporter for the model, base name and frame on a new thread and returns without
 * waiting for it.
 */
package com.valdador.imindmap;

import javax.swing.JFrame;

public class BackgroundRunner {
    public static void runInBackground(JFrame frame, String baseName, MapModel model) {
        Runnable runnable = new PowerPointExporter(model, baseName, frame);
        Thread thread = new Thread(runnable);
        thread.start();
    }
}
