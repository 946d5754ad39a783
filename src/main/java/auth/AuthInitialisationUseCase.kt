package auth

/** Waiting for the anonymous credential before a gRPC call (oblebex.AnonymousCredentialGenerator). */
typealias AuthInitialisationUseCase = oblebex.AnonymousCredentialGenerator
