// Plain stand-in for what foundation's inline text content hands its children beside the alternate text (internal there): passed on as it is.
package app.content

interface ContentItem
