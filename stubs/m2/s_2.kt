// Stand-in for the library type that app/layout/ConfigLambda.kt kind 8 only casts to (R8 name m2.s_2);
// which library class it was is not known.
package m2

class s_2
