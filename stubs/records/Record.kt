// Stand-in for DataStore's data record under the invented name records.Record.
package records

interface Record
