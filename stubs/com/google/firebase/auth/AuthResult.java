/* Stand-in for Firebase Authentication's sign-in result; the app reads only success or failure. */
package com.google.firebase.auth;

public interface AuthResult {
}
