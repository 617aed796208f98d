package syvivel;

import upm_interfaces.ITemperatureSensor;

/**
 * Si7005 Digital Humidity and Temperature Sensor.
 * 
 * Basic setup:
 * 
 * SI7005 sensor = new SI7005( bus, address );
 */

public class SI7005 extends ITemperatureSensor {
    private transient long swigCPtr;

    protected SI7005(long cPtr, boolean cMemoryOwn) {
        // The base class gets the pointer converted to its own type, while this class keeps the
        // original. Both name the same native object.
        super(javaupm_si7005JNI.SI7005_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    protected static long getCPtr(SI7005 obj) {
        // Null maps to 0, the native null pointer.
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    @Override
    public synchronized void delete() {
        // Synchronized, so a finalizer and an explicit call cannot free the native object twice.
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                // The flag is cleared before the native free, so a repeated call never frees
                // again.
                swigCMemOwn = false;
                javaupm_si7005JNI.delete_SI7005(swigCPtr);
            }
            // The pointer is zeroed even when this object does not own it, so later calls to
            // delete() skip this block.
            swigCPtr = 0;
        }
        // Always runs, so the base class releases its own pointer too.
        super.delete();
    }

    /**
     * Si7005 Digital Humidity and Temperature Sensor constructor
     * 
     * @param bus I2C Bus ID to use
     * @param address The address the sensor is found at
     */
    public SI7005(int bus, int address) {
        // Passing true makes this Java object the owner, so delete() or finalization frees the
        // native sensor.
        this(javaupm_si7005JNI.new_SI7005(bus, address), true);
    }

    /**
     * Retrieves the raw temperature reading from the sensor.
     *
     * @return Raw temperature reading.
     */
    public int getTemperatureRaw() {
        // After delete() these methods pass a zero pointer to native code.
        return javaupm_si7005JNI.SI7005_getTemperatureRaw(swigCPtr, this);
    }

    /**
     * Retrieves the temperature value in degrees Celsius.
     *
     * @return Temperature in degrees Celsius.
     */
    public int getTemperatureCelsius() {
        return javaupm_si7005JNI.SI7005_getTemperatureCelsius(swigCPtr, this);
    }

    /**
     * Retrieves the raw reading from the humidity sensor.
     *
     * @return Raw humidity reading.
     */
    public int getHumidityRaw() {
        return javaupm_si7005JNI.SI7005_getHumidityRaw(swigCPtr, this);
    }

    /**
     * Retrieves the relative humidity value from the sensor.
     *
     * @return The relative humidity
     */
    public int getHumidityRelative() {
        return javaupm_si7005JNI.SI7005_getHumidityRelative(swigCPtr, this);
    }

    public String getModuleName() {
        return javaupm_si7005JNI.SI7005_getModuleName(swigCPtr, this);
    }

    public boolean isAvailable() {
        return javaupm_si7005JNI.SI7005_isAvailable(swigCPtr, this);
    }

    public void enableHeater() {
        javaupm_si7005JNI.SI7005_enableHeater(swigCPtr, this);
    }

    public void disableHeater() {
        javaupm_si7005JNI.SI7005_disableHeater(swigCPtr, this);
    }

    public void enableFastConversionMode() {
        javaupm_si7005JNI.SI7005_enableFastConversionMode(swigCPtr, this);
    }

    public void disableFastConversionMode() {
        javaupm_si7005JNI.SI7005_disableFastConversionMode(swigCPtr, this);
    }

}
