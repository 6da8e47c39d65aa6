// Stand-in for foundation's KeyboardActions under the invented name textfield.FieldActions.
package textfield

class FieldActions
