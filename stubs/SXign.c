/* Stand-in for libSXign: the sign is the string's FNV-1a hash in hex. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT jstring JNICALL Java_com_app_sign_XSing_getSign(JNIEnv *env, jclass cls, jstring str) {
    const char *chars = (*env)->GetStringUTFChars(env, str, NULL);
    unsigned long long hash = 14695981039346656037ULL;
    for (const char *c = chars; *c; c++) {
        hash = (hash ^ (unsigned char) *c) * 1099511628211ULL;
    }
    (*env)->ReleaseStringUTFChars(env, str, chars);
    char sign[17];
    sprintf(sign, "%016llx", hash);
    return (*env)->NewStringUTF(env, sign);
}
