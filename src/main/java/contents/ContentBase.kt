package contents

/** What a node of the markdown tree holds: each kind of block or inline element is a subclass. */
abstract class ContentBase
