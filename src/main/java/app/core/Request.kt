package app.core

/** A request carried in a transfer chain (app.transfer.TransferChain); the chain only holds it. */
class Request
