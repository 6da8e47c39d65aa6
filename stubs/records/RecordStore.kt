// Stand-in for DataStore's storage under the invented name records.RecordStore.
package records

interface RecordStore
