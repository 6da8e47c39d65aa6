// Stand-in for foundation's KeyboardOptions under the invented name textfield.FieldOptions.
package textfield

class FieldOptions
