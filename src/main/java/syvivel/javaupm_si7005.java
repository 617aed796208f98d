package syvivel;

public class javaupm_si7005 implements javaupm_si7005Constants {
    /**
     * Method to obtain the version string of the native library
     *
     * @return Version string
     */

    public static String getVersion() {
      // The first use of the JNI class loads the native library and exits on failure.
      return javaupm_si7005JNI.getVersion();
    }
}
