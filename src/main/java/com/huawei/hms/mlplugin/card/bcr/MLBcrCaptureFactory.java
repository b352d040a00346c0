package com.huawei.hms.mlplugin.card.bcr;

/**
 * The factory class for creating an MLBcrCapture object.
 *
 * <p>This class is the capture exportal of a business card detection service. By using this class, you can create an {@link MLBcrCapture}
 * instance for card detection.
 *
 * @see #getBcrCapture
 * @see #getInstance
 * @see MLBcrCapture
 */
public final class MLBcrCaptureFactory {

    MLBcrCaptureFactory() {
    }

    /**
     * Obtains an MLBcrCaptureFactory instance.
     *
     * @return the, MLBcrCaptureFactory instance
     */
    public static MLBcrCaptureFactory getInstance() {
        // Each call returns a fresh factory; no instance is cached or shared between callers.
        return new MLBcrCaptureFactory();
    }

    /**
     * Creates an MLBcrCapture instance based on a customized configuration information.
     *
     * @param bcrCaptureConfig the configuration applied to the new capture
     * @return a new MLBcrCapture instance
     */
    public MLBcrCapture getBcrCapture(MLBcrCaptureConfig bcrCaptureConfig) {
        // Every call yields a separate capture, so one configuration never leaks into another
        // capture.
        MLBcrCapture bCRCapture = MLBcrCapture.create();
        // The configuration is applied before the capture is handed out.
        bCRCapture.setConfig(bcrCaptureConfig);
        return bCRCapture;

    }
}
