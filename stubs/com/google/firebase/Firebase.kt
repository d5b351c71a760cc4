// Stand-in for the Firebase SDK's entry object; Firebase is not served here.
package com.google.firebase

object Firebase
