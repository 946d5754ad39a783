// Stands in for an R8-merged class of library event handlers (kind 18 is FirebaseMessaging's data-collection-default handler); only the shape is known.
package F2

class d_2(val kind: Int)
