/*
 * Checks the generated protobuf and gRPC classes against hand-encoded bytes and an in-process
 * server. The first test writes raw fields by number with CodedOutputStream, puts the same profile
 * twice inside a payload, parses it back and checks every field. The second test serves
 * getCategories in process and calls it through the blocking stub.
 */
package app.config.grpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.stub.ServerCalls;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

/** The server catalogue as the backend sends it: the wire schema and the client stub. */
public class ConfigServiceWireTest {

    /**
     * Runs a writer against an in-memory buffer. The flush is required because CodedOutputStream
     * buffers its output; without it the returned array could miss the last fields.
     */
    private static byte[] encode(Writer writer) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        writer.write(out);
        out.flush();
        return bytes.toByteArray();
    }

    /**
     * A functional type that may throw IOException, which CodedOutputStream's write methods
     * declare and the standard functional types cannot throw.
     */
    private interface Writer {
        void write(CodedOutputStream out) throws IOException;
    }

    @Test
    public void encryptedPayloadParsesTheBackendsFieldNumbers() throws IOException {
        // The numbers used here are wire field numbers, so parsing works only if the generated
        // schema uses the same numbers.
        byte[] profile = encode(out -> {
            out.writeInt32(1, 7);
            out.writeInt32(2, 3);
            out.writeString(3, "Server A");
            // Fields 9 and 14 are bytes, so the parser keeps their content opaque and returns it
            // as a ByteString.
            out.writeBytes(9, ByteString.copyFromUtf8("sealed-user"));
            out.writeBytes(14, ByteString.copyFromUtf8("sealed-host"));
            out.writeInt32(15, 443);
            // Writing field 27 twice builds a repeated field with two entries, in write order.
            out.writeString(27, "1.1.1.1");
            out.writeString(27, "8.8.8.8");
            out.writeString(29, "SSL_DIRECT");
            out.writeInt32(32, 2);
        });
        byte[] payload = encode(out -> {
            out.writeBytes(1, ByteString.copyFrom(new byte[] {1, 2, 3}));
            // Only the sizes of the key and nonce are checked: 3 and 12 bytes.
            out.writeBytes(2, ByteString.copyFrom(new byte[12]));
            // The same profile bytes become two entries of repeated field 3, which gives a data
            // count of 2.
            out.writeByteArray(3, profile);
            out.writeByteArray(3, profile);
        });

        EncryptedPayload parsed = EncryptedPayload.parseFrom(payload);

        assertEquals(3, parsed.getKey().size());
        assertEquals(12, parsed.getNonce().size());
        assertEquals(2, parsed.getDataCount());
        ActionObject server = parsed.getData(0);
        assertEquals(7, server.getId());
        assertEquals(3, server.getCategoryId());
        assertEquals("Server A", server.getName());
        assertEquals("sealed-user", server.getUsername().toStringUtf8());
        assertEquals("sealed-host", server.getServerHost().toStringUtf8());
        assertEquals(443, server.getServerPort());
        assertEquals(Arrays.asList("1.1.1.1", "8.8.8.8"), server.getDnsServersList());
        assertEquals("SSL_DIRECT", server.getMode());
        assertEquals(2, server.getOrder());
        // optional fields the backend left out keep no presence
        assertFalse(server.hasDescription());
        assertTrue(server.hasUsername());
        // Serialising and parsing again must give an equal message, which shows no field is lost
        // on a round trip.
        assertEquals(parsed, EncryptedPayload.parseFrom(parsed.toByteArray()));
    }

    @Test
    public void blockingStubCallsTheCategoriesMethod() throws Exception {
        // A fresh unique name keeps this server apart from any other in-process server in the JVM.
        String name = InProcessServerBuilder.generateName();
        // The service is built from the generated method descriptor, so client and server agree on
        // the method name and the marshallers.
        ServerServiceDefinition service = ServerServiceDefinition.builder(ConfigServiceGrpc.SERVICE_NAME)
            .addMethod(ConfigServiceGrpc.getGetCategoriesMethod(), ServerCalls.asyncUnaryCall((request, response) -> {
                Category category = Category.newBuilder().setId(3).setName("for " + request.getUserId()).setColor("#ff0000").build();
                response.onNext(RecordList.newBuilder().addData(category).build());
                response.onCompleted();
            }))
            .build();
        // directExecutor runs the handler on the calling thread, so the blocking call completes
        // without a thread pool.
        Server server = InProcessServerBuilder.forName(name).directExecutor().addService(service).build().start();
        ManagedChannel channel = InProcessChannelBuilder.forName(name).directExecutor().build();
        try {
            RecordList categories = ConfigServiceGrpc.newBlockingStub(channel)
                .getCategories(UserRequest.newBuilder().setUserId("device-1").build());
            assertEquals(1, categories.getDataCount());
            // The echoed id shows that the request reached the handler unchanged.
            assertEquals("for device-1", categories.getData(0).getName());
            assertEquals("com.app.config.ConfigService/getCategories", ConfigServiceGrpc.getGetCategoriesMethod().getFullMethodName());
        } finally {
            // Shutting down in finally frees the channel and the server even when an assertion
            // fails.
            channel.shutdownNow();
            server.shutdownNow();
        }
    }
}
