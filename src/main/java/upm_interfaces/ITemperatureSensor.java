package upm_interfaces;

/**
 * Base class of temperature sensors. Its native interface is abstract: it keeps the pointer and
 * the ownership flag, and the sensor's own delete() frees the native object.
 */
public class ITemperatureSensor {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected ITemperatureSensor(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    /**
     * Drops the pointer to the native object.
     */
    public synchronized void delete() {
        // Clears only the pointer; swigCMemOwn is not read, and a repeat call just stores zero
        // again.
        swigCPtr = 0;
    }
}
