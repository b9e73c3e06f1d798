/* Stand-in for the MSA OAID native library libmsaoaidsec (vendor, Android-only): empty, so that
   System.loadLibrary("msaoaidsec") succeeds on the JVM host. */
