// Plain stand-in for foundation's CodepointTransformation (internal there) under an obfuscated name.
package Z1

interface O_2
