/*
 * Checks the SI7005 wrapper against an I2C stub: presence and name, raw and converted readings,
 * the heater and fast-conversion toggles, a silent address and a bad bus, double delete, and the
 * exported constants. Each test reads through the sensor field, so the expected raw values tie the
 * stub's fixed ambient to the conversions.
 */
package syvivel;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Against stubs/i2c.c at surefire's ambient: 23.5 degrees, a 45 % humidity signal.
 */
public class SI7005Test {
    /**
     * JUnit builds a new test instance per method, so heater or mode changes made by one test
     * never reach another.
     */
    private final SI7005 sensor = new SI7005(0, javaupm_si7005.SI7005_ADDRESS);

    @Test
    public void chipAnswersWithItsName() {
        assertTrue(sensor.isAvailable());
        assertEquals("si7005", sensor.getModuleName());
    }

    @Test
    public void readsTemperature() {
        assertEquals(9408, sensor.getTemperatureRaw());
        assertEquals(24, sensor.getTemperatureCelsius());
    }

    @Test
    public void readsHumidity() {
        assertEquals(17664, sensor.getHumidityRaw());
        assertEquals(38, sensor.getHumidityRelative());
    }

    @Test
    public void heaterStaysOnUntilDisabled() {
        sensor.enableHeater();
        assertEquals(10688, sensor.getTemperatureRaw());
        assertEquals(34, sensor.getTemperatureCelsius());
        sensor.disableHeater();
        assertEquals(9408, sensor.getTemperatureRaw());
    }

    @Test
    public void fastModeDropsTheLowBitUntilDisabled() {
        sensor.enableFastConversionMode();
        assertEquals(9408 & ~4, sensor.getTemperatureRaw());
        sensor.disableFastConversionMode();
        assertEquals(9408, sensor.getTemperatureRaw());
    }

    @Test
    public void silentChipAndMissingBus() {
        // Nothing answers at 0x41, so readings return SI7005_NOT_FOUND instead of throwing.
        SI7005 silent = new SI7005(0, 0x41);
        assertFalse(silent.isAvailable());
        assertEquals(javaupm_si7005.SI7005_NOT_FOUND, silent.getTemperatureRaw());
        silent.delete();
        assertThrows(IllegalArgumentException.class, () -> new SI7005(-1, 0x40));
    }

    @Test
    public void deleteTwice() {
        // A second delete must not throw, and the pointer stays 0.
        sensor.delete();
        sensor.delete();
        assertEquals(0, SI7005.getCPtr(sensor));
    }

    @Test
    public void versionAndConstants() {
        assertEquals("1.0.0", javaupm_si7005.getVersion());
        assertEquals(0x40, javaupm_si7005.SI7005_ADDRESS);
        assertEquals(-1, javaupm_si7005.SI7005_NOT_FOUND);
    }
}
