/*
 * Declares an empty marker class with no fields, methods or constructor arguments.
 */
package app.billing

class ConstructorMarker
