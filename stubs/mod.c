/*
 * Stand-in for the game's native mod library (libmod.so), which PluginApplication
 * loads with System.loadLibrary("mod"). The real one belongs to the game and is not
 * rebuilt: this one only lets the class load. Its receiving side, the loopback
 * listener that gets the switches' lines, stands in stubs/HostRunner.java.
 */
int JNI_OnLoad(void *vm, void *reserved)
{
    return 0x00010006; /* JNI_VERSION_1_6 */
}
