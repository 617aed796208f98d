/* javaupm_si7005: the Si7005 driver. */
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdlib.h>
#include <time.h>

/* The I2C bus: stubs/i2c.c here, a board's I2C bus on hardware. */
int i2c_open(int bus, int address);
int i2c_read_byte_data(int handle, int reg);
int i2c_write_byte_data(int handle, int reg, int value);
void i2c_close(int handle);

#define SI7005_NOT_FOUND -1

#define REG_STATUS 0x00
#define REG_DATAH 0x01
#define REG_DATAL 0x02
#define REG_CONFIG 0x03
#define REG_ID 0x11

#define CONFIG_START 0x01
#define CONFIG_HEAT 0x02
#define CONFIG_TEMP 0x10
#define CONFIG_FAST 0x20

typedef struct {
    int handle;
    int config; /* HEAT and FAST, kept for every measurement */
} si7005_t;

static si7005_t *sensor(jlong jarg1) {
    return (si7005_t *) (intptr_t) jarg1;
}

/* Polls STATUS a little over the conversion time: 35 ms, 18 ms fast. */
static int measure(si7005_t *s, int type) {
    struct timespec millisecond = {0, 1000000};
    int polls = (s->config & CONFIG_FAST) ? 20 : 40;
    if (i2c_write_byte_data(s->handle, REG_CONFIG, CONFIG_START | type | s->config) < 0)
        return SI7005_NOT_FOUND;
    while (polls--) {
        /* A failed read is -1: bit 0 set, not done. */
        if (!(i2c_read_byte_data(s->handle, REG_STATUS) & 1))
            return i2c_read_byte_data(s->handle, REG_DATAH) << 8 | i2c_read_byte_data(s->handle, REG_DATAL);
        nanosleep(&millisecond, NULL);
    }
    return SI7005_NOT_FOUND;
}

static double celsius(si7005_t *s) {
    return (measure(s, CONFIG_TEMP) >> 2) / 32.0 - 50;
}

static void configure(jlong jarg1, int bit, int on) {
    si7005_t *s = sensor(jarg1);
    s->config = on ? s->config | bit : s->config & ~bit;
    i2c_write_byte_data(s->handle, REG_CONFIG, s->config);
}

JNIEXPORT jstring JNICALL Java_syvivel_javaupm_1si7005JNI_getVersion(JNIEnv *jenv, jclass jcls) {
    return (*jenv)->NewStringUTF(jenv, VERSION);
}

JNIEXPORT jint JNICALL Java_syvivel_javaupm_1si7005JNI_SI7005_1ADDRESS_1get(JNIEnv *jenv, jclass jcls) {
    return 0x40;
}

JNIEXPORT jint JNICALL Java_syvivel_javaupm_1si7005JNI_SI7005_1NOT_1FOUND_1get(JNIEnv *jenv, jclass jcls) {
    return SI7005_NOT_FOUND;
}

JNIEXPORT jint JNICALL Java_syvivel_javaupm_1si7005JNI_SI7005_1getTemperatureRaw(JNIEnv *jenv, jclass jcls, jlong jarg1, jobject jarg1_) {
    return measure(sensor(jarg1), CONFIG_TEMP);
}

JNIEXPORT jint JNICALL Java_syvivel_javaupm_1si7005JNI_SI7005_1getTemperatureCelsius(JNIEnv *jenv, jclass jcls, jlong jarg1, jobject jarg1_) {
    return lround(celsius(sensor(jarg1)));
}

JNIEXPORT jint JNICALL Java_syvivel_javaupm_1si7005JNI_SI7005_1getHumidityRaw(JNIEnv *jenv, jclass jcls, jlong jarg1, jobject jarg1_) {
    return measure(sensor(jarg1), 0);
}

JNIEXPORT jint JNICALL Java_syvivel_javaupm_1si7005JNI_SI7005_1getHumidityRelative(JNIEnv *jenv, jclass jcls, jlong jarg1, jobject jarg1_) {
    double rh = (measure(sensor(jarg1), 0) >> 4) / 16.0 - 24;
    double linear = rh - (-0.00393 * rh * rh + 0.4008 * rh - 4.7844);
    return lround(linear + (celsius(sensor(jarg1)) - 30) * (0.00237 * linear + 0.1973));
}

JNIEXPORT jstring JNICALL Java_syvivel_javaupm_1si7005JNI_SI7005_1getModuleName(JNIEnv *jenv, jclass jcls, jlong jarg1, jobject jarg1_) {
    return (*jenv)->NewStringUTF(jenv, "si7005");
}

JNIEXPORT jboolean JNICALL Java_syvivel_javaupm_1si7005JNI_SI7005_1isAvailable(JNIEnv *jenv, jclass jcls, jlong jarg1, jobject jarg1_) {
    return i2c_read_byte_data(sensor(jarg1)->handle, REG_ID) == 0x50;
}

JNIEXPORT void JNICALL Java_syvivel_javaupm_1si7005JNI_SI7005_1enableHeater(JNIEnv *jenv, jclass jcls, jlong jarg1, jobject jarg1_) {
    configure(jarg1, CONFIG_HEAT, 1);
}

JNIEXPORT void JNICALL Java_syvivel_javaupm_1si7005JNI_SI7005_1disableHeater(JNIEnv *jenv, jclass jcls, jlong jarg1, jobject jarg1_) {
    configure(jarg1, CONFIG_HEAT, 0);
}

JNIEXPORT void JNICALL Java_syvivel_javaupm_1si7005JNI_SI7005_1enableFastConversionMode(JNIEnv *jenv, jclass jcls, jlong jarg1, jobject jarg1_) {
    configure(jarg1, CONFIG_FAST, 1);
}

JNIEXPORT void JNICALL Java_syvivel_javaupm_1si7005JNI_SI7005_1disableFastConversionMode(JNIEnv *jenv, jclass jcls, jlong jarg1, jobject jarg1_) {
    configure(jarg1, CONFIG_FAST, 0);
}

JNIEXPORT jlong JNICALL Java_syvivel_javaupm_1si7005JNI_new_1SI7005(JNIEnv *jenv, jclass jcls, jint bus, jint address) {
    int handle = i2c_open(bus, address);
    si7005_t *s;
    if (handle < 0) {
        (*jenv)->ThrowNew(jenv, (*jenv)->FindClass(jenv, "java/lang/IllegalArgumentException"), "no such I2C bus");
        return 0;
    }
    s = calloc(1, sizeof *s);
    s->handle = handle;
    return (jlong) (intptr_t) s;
}

JNIEXPORT void JNICALL Java_syvivel_javaupm_1si7005JNI_delete_1SI7005(JNIEnv *jenv, jclass jcls, jlong jarg1) {
    i2c_close(sensor(jarg1)->handle);
    free(sensor(jarg1));
}

JNIEXPORT jlong JNICALL Java_syvivel_javaupm_1si7005JNI_SI7005_1SWIGUpcast(JNIEnv *jenv, jclass jcls, jlong jarg1) {
    return jarg1;
}
