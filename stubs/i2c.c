/*
 * Stand-in for the I2C bus and the Si7005 chip: the four bus calls of src/main/c/si7005.c.
 * Buses from 0 up open; only address 0x40 answers. A conversion reads SI7005_TEMPERATURE
 * (degrees Celsius, default 25) or SI7005_HUMIDITY (raw signal in %, default 50).
 */
#include <stdlib.h>

static int regs[256] = {[0x11] = 0x50}; /* ID 0x50 */

static double ambient(const char *name, double fallback) {
    const char *value = getenv(name);
    return value ? atof(value) : fallback;
}

/* CONFIG 0x03: bit 0 START, bit 1 HEAT, bit 4 TEMP, bit 5 FAST. */
static void convert(void) {
    int temperature = regs[3] & 0x10;
    int code = temperature ? (ambient("SI7005_TEMPERATURE", 25) + ((regs[3] & 0x02) ? 10 : 0) + 50) * 32
                           : (ambient("SI7005_HUMIDITY", 50) + 24) * 16;
    if (regs[3] & 0x20)
        code &= ~1;
    code <<= temperature ? 2 : 4;
    regs[1] = code >> 8;
    regs[2] = code & 0xff;
    regs[3] &= ~1; /* STATUS bit 0 stays 0: done at once */
}

int i2c_open(int bus, int address) {
    return bus < 0 ? -1 : address;
}

int i2c_read_byte_data(int handle, int reg) {
    return handle == 0x40 ? regs[reg] : -1;
}

int i2c_write_byte_data(int handle, int reg, int value) {
    if (handle != 0x40)
        return -1;
    regs[reg] = value;
    if (reg == 3 && (value & 1))
        convert();
    return 0;
}

void i2c_close(int handle) {
}
