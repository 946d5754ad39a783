// Stands in for Firebase's events Subscriber under its obfuscated name.
package C9

typealias b_2 = com.google.firebase.events.Subscriber
