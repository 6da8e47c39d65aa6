// Stand-in for Compose's VisualTransformation under the invented name input.FieldFormat.
package input

interface FieldFormat
