// Stand-in for a Material3 value handed to z4_2.k under the obfuscated name app.ui.content.r6_2;
// nothing of it is read.
package app.ui.content

class r6_2
