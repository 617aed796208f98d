package syvivel;

/**
 * These values are read from the native library when this interface is first initialized.
 */
public interface javaupm_si7005Constants {
	/**
	 * @brief si7005 address definition
	 */
	public final static int      SI7005_ADDRESS = javaupm_si7005JNI.SI7005_ADDRESS_get();

	/**
	 * @brief value signalling that the sensor was not found
	 */
	public final static int      SI7005_NOT_FOUND = javaupm_si7005JNI.SI7005_NOT_FOUND_get();
}
