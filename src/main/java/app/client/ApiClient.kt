package app.client

import app.convert.Converter
import app.model3.Node
import com.dorlevan.configuration.infrastructure.messaging.proto.Parameter

/** Reads a process function's parameter message into its node (FunctionConverter's parameter converter). */
class ApiClient : Converter<Node, Parameter> {
    // The parameter message carries no field that is read here: each parameter is an empty node.
    override fun convert(source: Parameter): Node = Node()
}
