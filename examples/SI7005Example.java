/*
 * Reads an Si7005 once: builds the sensor from the bus and address arguments, prints its name and
 * library version, and prints temperature and humidity, raw and converted, only when a chip
 * answers.
 */
import syvivel.SI7005;
import syvivel.javaupm_si7005;

/** Reads an Si7005. Arguments: I2C bus (default 0), address (default SI7005_ADDRESS). */
public class SI7005Example {
    public static void main(String[] args) {
        int bus = args.length > 0 ? Integer.decode(args[0]) : 0;
        int address = args.length > 1 ? Integer.decode(args[1]) : javaupm_si7005.SI7005_ADDRESS;
        SI7005 sensor = new SI7005(bus, address);
        System.out.println(sensor.getModuleName() + ", version " + javaupm_si7005.getVersion());
        if (!sensor.isAvailable()) {
            System.out.println("No chip answers");
        } else {
            System.out.println("Temperature: raw " + sensor.getTemperatureRaw() + ", " + sensor.getTemperatureCelsius() + " C");
            System.out.println("Humidity: raw " + sensor.getHumidityRaw() + ", " + sensor.getHumidityRelative() + " %");
        }
        // Reached on both branches, so the native object is freed even when no chip answers.
        sensor.delete();
    }
}
