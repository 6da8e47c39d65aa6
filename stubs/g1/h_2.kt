// Stand-in for Compose foundation's Interaction under its obfuscated name g1.h_2.
package g1

interface h_2
