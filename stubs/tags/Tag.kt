// Stand-in for a library marker object under the invented name tags.Tag: compared by identity only.
package tags

class Tag
