/*
 * Declares the native entry points that SI7005 and the constants interface call, each method
 * taking a raw native handle and, where shown, the Java object that holds it; the static block
 * loads the library when this class is initialized.
 */
package syvivel;

public class javaupm_si7005JNI {
    public final static native String getVersion();

    public final static native int     SI7005_ADDRESS_get();
    public final static native int     SI7005_NOT_FOUND_get();

    public final static native int SI7005_getTemperatureRaw(long jarg1, SI7005 jarg1_);

    public final static native int SI7005_getTemperatureCelsius(long jarg1, SI7005 jarg1_);

    public final static native int SI7005_getHumidityRaw(long jarg1, SI7005 jarg1_);

    public final static native int SI7005_getHumidityRelative(long jarg1, SI7005 jarg1_);

    public final static native String SI7005_getModuleName(long jarg1, SI7005 jarg1_);

    public final static native boolean SI7005_isAvailable(long jarg1, SI7005 jarg1_);

    public final static native void SI7005_enableHeater(long jarg1, SI7005 jarg1_);

    public final static native void SI7005_disableHeater(long jarg1, SI7005 jarg1_);

    public final static native void SI7005_enableFastConversionMode(long jarg1, SI7005 jarg1_);

    public final static native void SI7005_disableFastConversionMode(long jarg1, SI7005 jarg1_);

    /**
     * Returns the handle that SI7005 stores; delete_SI7005 frees it, and SI7005 clears its
     * ownership flag and handle first so it is freed at most once.
     */
    public final static native long new_SI7005(int bus, int address);

    public final static native void delete_SI7005(long jarg1);

    /**
     * Maps an SI7005 handle to the base-class handle passed to ITemperatureSensor.
     */
    public final static native long SI7005_SWIGUpcast(long jarg1);

    static {
        try {
                System.loadLibrary("javaupm_si7005");
        } catch (UnsatisfiedLinkError e) {
                System.err.println("Native code library failed to load. \n" + e);
                // A failed load ends the whole process with status 1 instead of throwing to
                // callers.
                System.exit(1);
        }
    }
}
