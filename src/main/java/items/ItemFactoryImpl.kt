package items

import holders.FactoryQuad

/** The items' factory. */
class ItemFactoryImpl(val dependencies: FactoryQuad)
